package ca.mcgill.ecse321.scorekeeper.shared.controller;

import ca.mcgill.ecse321.scorekeeper.shared.model.DomainManager;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

public class ManageTeamsController
{
	/*
	 * Runs through all teams in the domain
	 * to ensure the player is not already part of a team
	 * 
	 * If they are, they are removed from their current
	 * team and added to the chosen team.
	 * 
	 * Complexity 6
	 */
  public static void addPlayerToTeam(Player player, Team team) throws Exception
  {
	  // Matching is by player id, so the player leaves every team holding that id, the target
	  // included, before being added once.
	  for (Team currentTeam : DomainManager.getInstance().getTeams()) {
		  for (Player teamMember : currentTeam.getPlayers())  {
			  if (teamMember.getPlayerId() == player.getPlayerId()) {
				  // Stop scanning this roster right after removing, since its list just changed
				  // under the loop.
				  currentTeam.remove(teamMember);
				  break;
			  }
		  }
	  }
	  team.addPlayer(player);
  }
}
