/*
 * Holds the player list from DomainManager, loaded in the constructor and again on each update. It
 * returns that list as it is or as a copy sorted by goals or by penalties, using the same
 * comparators as LeagueView.
 */
package ca.mcgill.ecse321.scorekeeper.shared.view;

import ca.mcgill.ecse321.scorekeeper.shared.model.DomainManager;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerView extends View {

	
	protected List<Player> players;
	
	public PlayerView(){
		players = DomainManager.getInstance().getPlayers();
	}
	
	@Override
	public void update() {
		players = DomainManager.getInstance().getPlayers();
	}
	
	public List<Player> getPlayers(){
		return players;
	}

	/**
	 * Only goals and penalties are sorted here. ORDER_BY_POINTS, DEFAULT and null all return the
	 * held list itself.
	 */
	public List<Player> orderedDataCollection(LeagueView.Ordering altOrder) {
		List<Player> orderedData;
		
		if (altOrder == LeagueView.Ordering.ORDER_BY_GOALS){
			orderedData = orderByGoals();
		}
		else if (altOrder == LeagueView.Ordering.ORDER_BY_PENALTIES)
			orderedData = orderByPenalties();
		else {
			orderedData = players;
		}

		return orderedData;
	}
	
	protected ArrayList<Player> orderByGoals() {
		ArrayList<Player> goalData = createModifiableList(players);
		Collections.sort(goalData, new GoalComparator());
		return goalData;
	}

	protected ArrayList<Player> orderByPenalties() {
		ArrayList<Player> penaltyData = createModifiableList(players);
		Collections.sort(penaltyData, new PenaltyComparator());
		return penaltyData;
	}

	/**
	 * Sorting a copy leaves the held list in the order DomainManager gave it.
	 */
	protected ArrayList<Player> createModifiableList(List<Player> aList) {
		ArrayList<Player> tempPlayers = new ArrayList<Player>();
		
		for (Player t : aList) {
			tempPlayers.add(t);
		}
		return tempPlayers;
	}
}
