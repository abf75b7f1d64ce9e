/*
 * Carries out league actions. Each changing method first updates the model objects and the
 * LeagueManager singleton, then writes the same change through a DatabaseAccessor, so a failed
 * write leaves the in-memory change in place. Load methods pass straight through to the accessor.
 * The sort methods reorder the lists LeagueManager returns, using the comparators in this package.
 * Over a game's life, createGame starts it at 0-0, addShot raises goals and scores one at a time,
 * and endGame awards points from the final score.
 */
package ca.mcgill.ecse321.team5.controller;

import ca.mcgill.ecse321.team5.model.Game;
import ca.mcgill.ecse321.team5.model.Infraction;
import ca.mcgill.ecse321.team5.model.LeagueManager;
import ca.mcgill.ecse321.team5.model.Player;
import ca.mcgill.ecse321.team5.model.Shot;
import ca.mcgill.ecse321.team5.model.Team;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;

public class Team5Controller {
	/**
	 * Created together with the controller and opens the database connection, which is why the
	 * constructor declares SQLException.
	 */
	DatabaseAccessor db = new DatabaseAccessor();

	public Team5Controller() throws SQLException {

	}

	public List<Game> loadGamesData() throws SQLException {
		return db.loadGames();
	}

	public List<Team> loadTeamData() throws SQLException {
		return db.loadTeams();
	}

	public List<Player> loadPlayerData() throws SQLException {
		return db.loadPlayers();
	}

	public List<Shot> loadShotData() throws SQLException {
		return db.loadShots();
	}

	public List<Infraction> loadInfData() throws SQLException {
		return db.loadInfractions();
	}

	/**
	 * New players start with 0 goals. The team and LeagueManager hold the player before the insert
	 * runs, and keep it if the insert throws.
	 */
	public void createPlayer(String name, String position, Team t) throws SQLException {
		Player p = new Player(name, position, 0);
		t.addPlayer(p);
		LeagueManager lm = LeagueManager.getInstance();
		lm.addPlayer(p);
		db.savePlayer(p, t);
	}

	/**
	 * A goal adds one to the player's goals and one to the scoring side's game score, saving each
	 * right away. Every shot, goal or not, is then recorded in LeagueManager and in the shot
	 * table. Example: a goal by team two in a 1-0 game makes it 1-1 and writes only team2score.
	 */
	public void addShot(boolean isGoal, Player p, Game g, int teamNumber, Team tShot, Team tAgainst) throws SQLException {
		if (isGoal) {
			p.setNumGoals(p.getNumGoals() + 1);// update player goal
			db.updatePlayer(p);
			// teamNumber names the scoring side: 1 adds to team one's score, and any other
			// value adds to team two's.
			if (teamNumber == 1) {
				g.setTeamOneScore(g.getTeamOneScore() + 1);
				db.updateGame(g, teamNumber);
			} else {
				g.setTeamTwoScore(g.getTeamTwoScore() + 1);
				db.updateGame(g, teamNumber);
			}

		}
		Shot s = new Shot(isGoal);
		LeagueManager lm = LeagueManager.getInstance();
		lm.addShot(s);
		db.saveShot(s, p);

	}

	public void addInfraction(String kind, Player p) throws SQLException {
		Infraction i = new Infraction(kind);
		p.addInfraction(i);
		LeagueManager lm = LeagueManager.getInstance();
		lm.addInfraction(i);
		db.saveInf(i, p);
	}

	/**
	 * Rejects null, empty and whitespace-only text: "  " gives false, while " a " gives true.
	 */
	public boolean validateInput(String input) {
		if (input == null || input.trim().length() == 0) {
			return false;
		}

		return true;
	}

	// Simply gets all the players and sorts them by number of goals
	public void sortPlayersByGoals() {
		LeagueManager lm = LeagueManager.getInstance();
		List<Player> listOfPlayers = lm.getPlayers();
		ByGoalComparator goalComparator = new ByGoalComparator();
		Collections.sort(listOfPlayers, goalComparator);
	}

	// Gets all the players and sorts them by number of infractions
	public void sortPlayersByInfractions() {
		LeagueManager lm = LeagueManager.getInstance();
		List<Player> players = lm.getPlayers();
		ByInfractionComparator infractionComparator = new ByInfractionComparator();
		Collections.sort(players, infractionComparator);
	}

	// Gets all the teams and sort them by points
	public void sortTeamsByPoints() {
		LeagueManager lm = LeagueManager.getInstance();
		List<Team> teams = lm.getTeams();
		ByPointsComparator pointsComparator = new ByPointsComparator();
		Collections.sort(teams, pointsComparator);
	}

	// Gets all the teams and sorts them by goals
	public void sortTeamsByGoals() {
		LeagueManager lm = LeagueManager.getInstance();
		List<Team> teams = lm.getTeams();
		TeamsByGoalsComparator teamByGoalsComparator = new TeamsByGoalsComparator();
		Collections.sort(teams, teamByGoalsComparator);
	}

	// Gets all the teams and sort them by number of infractions
	public void sortTeamsByInfractions() {
		LeagueManager lm = LeagueManager.getInstance();
		List<Team> teams = lm.getTeams();
		TeamByInfractionComparator teamByInfractionComparator = new TeamByInfractionComparator();
		Collections.sort(teams, teamByInfractionComparator);
	}

	public void createGame(Team t1, Team t2) throws SQLException {
		Game g = new Game(0, 0, t1, t2);
		LeagueManager lm = LeagueManager.getInstance();
		lm.addGame(g);
		db.saveGame(g, t1, t2);
	}

	/**
	 * A win adds 3 points to the winner and a draw adds 1 to each team; the loser's row is not
	 * rewritten. Example: 2-1 gives team one 3 points and calls updateTeam with 0, while 1-1 gives
	 * both teams 1 and passes 2.
	 */
	public void endGame(Game g) throws SQLException { // decides who the winner is and updates the number of points
		if (g.getTeamOneScore() > g.getTeamTwoScore()) {
			g.getTeam(0).setNumPoints(g.getTeam(0).getNumPoints() + 3);
			db.updateTeam(g.getTeam(0), g.getTeam(1), 0);
		} else if (g.getTeamOneScore() < g.getTeamTwoScore()) {
			g.getTeam(1).setNumPoints(g.getTeam(1).getNumPoints() + 3);
			db.updateTeam(g.getTeam(0), g.getTeam(1), 1);
		} else {
			g.getTeam(0).setNumPoints(g.getTeam(0).getNumPoints() + 1);
			g.getTeam(1).setNumPoints(g.getTeam(1).getNumPoints() + 1);
			db.updateTeam(g.getTeam(0), g.getTeam(1), 2);
		}
	}

	/**
	 * New teams start with 0 points.
	 */
	public void addTeam(String name) throws SQLException { // creates a team
		Team t = new Team(name, 0);
		LeagueManager lm = LeagueManager.getInstance();
		lm.addTeam(t);
		db.saveTeam(t);
	}
}
