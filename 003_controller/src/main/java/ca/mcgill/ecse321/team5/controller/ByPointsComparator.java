/*
 * Orders teams by their stored points, highest first, for league standings.
 */
package ca.mcgill.ecse321.team5.controller;

import ca.mcgill.ecse321.team5.model.Team;

import java.util.Comparator;

public class ByPointsComparator implements Comparator<Team> {
	@Override
	public int compare(Team t1, Team t2){
		return t2.getNumPoints() - t1.getNumPoints();
	}
}
