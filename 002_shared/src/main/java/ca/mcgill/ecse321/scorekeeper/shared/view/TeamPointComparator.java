/*
 * Orders teams by points, highest first, for LeagueView's points ordering.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

import java.util.Comparator;

public class TeamPointComparator implements Comparator<Team> {

	@Override
	public int compare(Team team1, Team team2) {
		int t1points = team1.numberOfPoints();
		int t2points = team2.numberOfPoints();
		// Equal points return 0, so a stable sort keeps tied teams in their list order.
		if (t1points < t2points){ return 1; }
		if (t1points > t2points){ return -1; }
		return 0;
	}
}
