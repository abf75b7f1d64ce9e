/*
 * Creates a team, which registers itself with the domain manager, and returns its id; constructor
 * errors propagate unchanged.
 */
package ca.mcgill.ecse321.scorekeeper.shared.controller;

import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

public class NewTeamController
{
  public static int addTeam(String name, String coach) throws Exception
  {
	  try {
		  Team team = new Team(name,coach);
		  return team.getTeamId();
	  }
	  catch (RuntimeException e) {
		  throw e;
	  }
  }
}
