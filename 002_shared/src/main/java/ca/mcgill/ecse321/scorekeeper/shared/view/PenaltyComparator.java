/*
 * Orders team players by penalty count, most penalties first.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.model.TeamPlayer;

import java.util.Comparator;

public class PenaltyComparator implements Comparator<TeamPlayer> {

	@Override
	public int compare(TeamPlayer teamPlayer1, TeamPlayer teamPlayer2) {
		int tp1penalties = teamPlayer1.numberOfPenalties();
		int tp2penalties = teamPlayer2.numberOfPenalties();
		// A player with 1 penalty compared against one with 4 returns 1, so the player with 4
		// sorts ahead. Equal counts return 0.
		if (tp1penalties < tp2penalties){ return 1; }
		if (tp1penalties > tp2penalties){ return -1; }
		return 0;
	}
}
