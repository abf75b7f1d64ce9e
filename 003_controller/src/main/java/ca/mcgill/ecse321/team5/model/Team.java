package ca.mcgill.ecse321.team5.model;

import java.util.ArrayList;
import java.util.List;

public class Team {

	private int id;
	private String name;
	private int numPoints;
	private List<Player> players = new ArrayList<Player>();

	public Team(String name, int numPoints) {
		// Ids run 1, 2, 3 in the order teams join the league, as the teamid column does.
		this.id = LeagueManager.getInstance().getTeams().size() + 1;
		this.name = name;
		this.numPoints = numPoints;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getNumPoints() {
		return numPoints;
	}

	public void setNumPoints(int numPoints) {
		this.numPoints = numPoints;
	}

	public List<Player> getPlayers() {
		return players;
	}

	public void addPlayer(Player p) {
		if (!players.contains(p)) {
			players.add(p);
		}
	}

	// A team row is known by its name, so the same team loaded twice is one team.
	@Override
	public boolean equals(Object o) {
		return o instanceof Team && name.equals(((Team) o).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public String toString() {
		return name;
	}
}
