/*
 * Orders teams by the summed goal counts of their players, most first; a team with no players
 * totals 0.
 */
package ca.mcgill.ecse321.team5.controller;

import ca.mcgill.ecse321.team5.model.Player;
import ca.mcgill.ecse321.team5.model.Team;

import java.util.Comparator;
import java.util.List;

public class TeamsByGoalsComparator implements Comparator<Team>{
	@Override
	public int compare(Team t1, Team t2){
		List<Player> teamOne = t1.getPlayers();
		List<Player> teamTwo = t2.getPlayers();
		
		int teamOneGoals = 0;
		int teamTwoGoals = 0;
		
		for(Player p1 : teamOne){
			teamOneGoals += p1.getNumGoals();
		}
		
		for(Player p2 : teamTwo){
			teamTwoGoals += p2.getNumGoals();
		}

		// Example: totals of 4 and 9 return 5, placing the second team first.
		return (teamTwoGoals - teamOneGoals);
	}
}
