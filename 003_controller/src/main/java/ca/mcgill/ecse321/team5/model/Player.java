package ca.mcgill.ecse321.team5.model;

import java.util.ArrayList;
import java.util.List;

public class Player {

	private int id;
	private String name;
	private String position;
	private int numGoals;
	private List<Shot> shots = new ArrayList<Shot>();
	private List<Infraction> infractions = new ArrayList<Infraction>();

	public Player(String name, String position, int numGoals) {
		// Ids run 1, 2, 3 in the order players join the league, as the playerid column does.
		this.id = LeagueManager.getInstance().getPlayers().size() + 1;
		this.name = name;
		this.position = position;
		this.numGoals = numGoals;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getPosition() {
		return position;
	}

	public int getNumGoals() {
		return numGoals;
	}

	public void setNumGoals(int numGoals) {
		this.numGoals = numGoals;
	}

	public void addShot(Shot s) {
		shots.add(s);
	}

	public List<Infraction> getInfractions() {
		return infractions;
	}

	public void addInfraction(Infraction i) {
		infractions.add(i);
	}

	// A player row is known by its name, so the same player loaded twice is one player.
	@Override
	public boolean equals(Object o) {
		return o instanceof Player && name.equals(((Player) o).name);
	}

	@Override
	public int hashCode() {
		return name.hashCode();
	}
}
