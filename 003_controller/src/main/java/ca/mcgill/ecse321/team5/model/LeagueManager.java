package ca.mcgill.ecse321.team5.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton holding the league in memory. The lists are handed out live, so the controller sorts
 * them in place; list position n-1 holds the object with id n, as the database loads expect.
 */
public class LeagueManager {

	private static LeagueManager theInstance = null;

	private List<Team> teams = new ArrayList<Team>();
	private List<Player> players = new ArrayList<Player>();
	private List<Game> games = new ArrayList<Game>();
	private List<Shot> shots = new ArrayList<Shot>();
	private List<Infraction> infractions = new ArrayList<Infraction>();

	private LeagueManager() {
	}

	public static LeagueManager getInstance() {
		if (theInstance == null) {
			theInstance = new LeagueManager();
		}
		return theInstance;
	}

	// Each load reads every team and player row again: one already held is not added twice.
	public boolean addTeam(Team t) {
		if (teams.contains(t)) {
			return false;
		}
		return teams.add(t);
	}

	public boolean addPlayer(Player p) {
		if (players.contains(p)) {
			return false;
		}
		return players.add(p);
	}

	public void addGame(Game g) {
		games.add(g);
	}

	public void addShot(Shot s) {
		shots.add(s);
	}

	public void addInfraction(Infraction i) {
		infractions.add(i);
	}

	public List<Team> getTeams() {
		return teams;
	}

	public List<Player> getPlayers() {
		return players;
	}

	public List<Game> getGames() {
		return games;
	}

	public List<Shot> getShots() {
		return shots;
	}

	public List<Infraction> getInfractions() {
		return infractions;
	}
}
