/*
 * Orders teams by the total infractions across their players, most first; a team with no players
 * counts as 0.
 */
package ca.mcgill.ecse321.team5.controller;

import ca.mcgill.ecse321.team5.model.Player;
import ca.mcgill.ecse321.team5.model.Team;

import java.util.Comparator;
import java.util.List;

public class TeamByInfractionComparator implements Comparator<Team> {
	@Override
	public int compare(Team t1, Team t2){
		List<Player> teamOne = t1.getPlayers();
		List<Player> teamTwo = t2.getPlayers();
		
		int teamOneInfractions = 0;
		int teamTwoInfractions = 0;
		
		for(Player p1 : teamOne){
			teamOneInfractions += p1.getInfractions().size();
		}
		
		for(Player p2 : teamTwo){
			teamTwoInfractions += p2.getInfractions().size();
		}

		// Example: totals of 3 and 5 return 2, so the first team sorts after the second.
		return (teamTwoInfractions - teamOneInfractions);
	}
}
