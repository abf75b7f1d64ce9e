/*
 * Holds the league's team list from DomainManager and returns it as it is or as a sorted copy,
 * chosen by an Ordering value. The goal and penalty sorts use the comparators shared with
 * PlayerView, and the points sort uses TeamPointComparator.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.model.DomainManager;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LeagueView extends View {
	
	// Data Elements
	private List<Team> teams = DomainManager.getInstance().getTeams();

	@Override
	public void update() {
		teams = DomainManager.getInstance().getTeams();
		
	}
	
	// sorted results are copies of the team list; the default ordering returns the list itself
	public List<Team> orderedDataCollection(Ordering altOrder) {
		List<Team> orderedData;
		
		if (altOrder == Ordering.ORDER_BY_GOALS){
			orderedData = orderByGoals();
		}
		else if (altOrder == Ordering.ORDER_BY_PENALTIES){
			orderedData = orderByPenalties();
		}
		else if (altOrder == Ordering.ORDER_BY_POINTS)
			orderedData = orderByPoints();
		else {
			// DEFAULT and a null ordering both end here. They get the held list itself rather than
			// a copy, unlike the three sorted cases.
			orderedData = teams;
		}

		return orderedData;
	}
	
	private ArrayList<Team> orderByGoals() {
		ArrayList<Team> goalData = createModifiableList(teams);
		Collections.sort(goalData, new GoalComparator());
		return goalData;
	}

	private ArrayList<Team> orderByPenalties() {
		ArrayList<Team> penaltyData = createModifiableList(teams);
		Collections.sort(penaltyData, new PenaltyComparator());
		return penaltyData;
	}
	
	private ArrayList<Team> orderByPoints() {
		ArrayList<Team> pointData = createModifiableList(teams);
		Collections.sort(pointData, new TeamPointComparator());
		return pointData;
	}
	
	/**
	 * Sorting a copy lets Collections.sort reorder it without changing the order of the held list.
	 */
	protected ArrayList<Team> createModifiableList(List<Team> aList) {
		ArrayList<Team> tempTeams = new ArrayList<Team>();
		
		for (Team t : aList) {
			tempTeams.add(t);
		}
		return tempTeams;
	}
	
	public enum Ordering {
		DEFAULT, ORDER_BY_GOALS, ORDER_BY_PENALTIES, ORDER_BY_POINTS
	}
}
