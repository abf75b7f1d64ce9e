package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.model.TeamPlayer;

import java.util.Comparator;

/**
 * Most penalties first: 4 against 1 returns -1, and ties return 0.
 */
public class PenaltyComparator implements Comparator<TeamPlayer> {

	@Override
	public int compare(TeamPlayer gold1, TeamPlayer gold2) {
		int g1penalties = gold1.numberOfPenalties();
		int g2penalties = gold2.numberOfPenalties();
		if (g1penalties < g2penalties){ return 1; }
		if (g1penalties > g2penalties){ return -1; }
		return 0;
	}
}
