/*
 * Orders players by goal count, most goals first, for sorting player lists.
 */
package ca.mcgill.ecse321.team5.controller;

import ca.mcgill.ecse321.team5.model.Player;

import java.util.Comparator;

public class ByGoalComparator implements Comparator<Player> {
	@Override
	public int compare(Player p1, Player p2){
		return p2.getNumGoals() - p1.getNumGoals();
	}
}
