/*
 * Orders team players by goal count, highest first. LeagueView and PlayerView use it to sort.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.model.TeamPlayer;

import java.util.Comparator;

public class GoalComparator implements Comparator<TeamPlayer> {

	@Override
	public int compare(TeamPlayer teamPlayer1, TeamPlayer teamPlayer2) {
		int tp1goals = teamPlayer1.numberOfGoals();
		int tp2goals = teamPlayer2.numberOfGoals();
		// The signs are reversed to give descending order: 5 goals against 3 returns -1, so the
		// first player sorts ahead. Equal counts return 0.
		if (tp1goals < tp2goals){ return 1; }
		if (tp1goals > tp2goals){ return -1; }
		return 0;
	}
}
