/*
 * Fills the LeagueManager singleton with the three load calls, then adds teams, players, a game,
 * two shots and an infraction through Team5Controller, and prints the results. The controller
 * works on the singleton's lists directly, so the loops read lm's lists after each sort to print
 * them in the new order.
 */
package ca.mcgill.ecse321.team5;

import ca.mcgill.ecse321.team5.controller.Team5Controller;
import ca.mcgill.ecse321.team5.model.Game;
import ca.mcgill.ecse321.team5.model.LeagueManager;
import ca.mcgill.ecse321.team5.model.Player;
import ca.mcgill.ecse321.team5.model.Team;

import java.util.List;

/**
 * Loads the league from the database, plays one game through Team5Controller and prints the
 * standings; a later run loads this run's rows back.
 */
public class SoccerStatsExample {

	public static void main(String[] args) throws Exception {
		Team5Controller controller = new Team5Controller();
		LeagueManager lm = LeagueManager.getInstance();
		controller.loadGamesData();
		controller.loadShotData();
		controller.loadInfData();
		System.out.println("Loaded from the database: " + lm.getTeams().size() + " teams, " + lm.getPlayers().size()
				+ " players, " + lm.getGames().size() + " games, " + lm.getShots().size() + " shots, "
				+ lm.getInfractions().size() + " infractions");

		// Names carry the next game number so each run's new teams and players differ from the
		// rows loaded back. Team and Player compare by name, and the manager refuses an equal one
		// as a duplicate.
		int round = lm.getGames().size() + 1;
		controller.addTeam("Lions " + round);
		controller.addTeam("Bears " + round);
		List<Team> teams = lm.getTeams();
		// addTeam appends, so the two teams just created are the last two in the list.
		Team lions = teams.get(teams.size() - 2), bears = teams.get(teams.size() - 1);
		controller.createPlayer("Kim " + round, "striker", lions);
		controller.createPlayer("Lee " + round, "goalie", bears);
		// Each new team's first player is the one just created for it.
		Player kim = lions.getPlayers().get(0), lee = bears.getPlayers().get(0);
		controller.createGame(lions, bears);
		// The newest game is the last one in the list.
		Game game = lm.getGames().get(lm.getGames().size() - 1);
		controller.addShot(true, kim, game, 1, lions, bears);
		controller.addShot(false, lee, game, 2, bears, lions);
		controller.addInfraction("yellow", lee);
		System.out.println("Is a blank player name valid? " + controller.validateInput("  "));
		controller.endGame(game);
		System.out.println("Game " + game.getId() + ": " + lions + " " + game.getTeamOneScore() + " - "
				+ game.getTeamTwoScore() + " " + bears);

		// The sort reorders lm's team list itself, which the loop below then prints.
		controller.sortTeamsByPoints();
		System.out.println("Teams by points:");
		for (Team t : lm.getTeams()) {
			System.out.println("  " + t + ": " + t.getNumPoints() + " points");
		}
		controller.sortPlayersByGoals();
		System.out.println("Players by goals:");
		for (Player p : lm.getPlayers()) {
			System.out.println("  " + p.getName() + " (" + p.getPosition() + "): " + p.getNumGoals() + " goals, "
					+ p.getInfractions().size() + " infractions");
		}
	}
}
