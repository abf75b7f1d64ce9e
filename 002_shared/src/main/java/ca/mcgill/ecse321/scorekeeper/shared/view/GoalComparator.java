package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.model.TeamPlayer;

import java.util.Comparator;

/**
 * Sorts highest goal count first. For example, 5 goals against 3 returns -1. Ties return 0.
 */
public class GoalComparator implements Comparator<TeamPlayer> {

	@Override
	public int compare(TeamPlayer gold1, TeamPlayer gold2) {
		int g1goals = gold1.numberOfGoals();
		int g2goals = gold2.numberOfGoals();
		if (g1goals < g2goals){ return 1; }
		if (g1goals > g2goals){ return -1; }
		return 0;
	}
}
