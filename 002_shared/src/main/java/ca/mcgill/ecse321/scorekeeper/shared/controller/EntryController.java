/*
 * Holds one match controller in a static field shared by every subclass, so batch and live entry
 * act on the same current match. addTeams starts a new match and returns its id, addMatch resumes
 * an existing one, and one of them must run before recording calls pass
 * checkMatchControllerInstantiated.
 */
package ca.mcgill.ecse321.scorekeeper.shared.controller;

import ca.mcgill.ecse321.scorekeeper.shared.model.Match;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

public class EntryController 
{	
	protected static MatchController mc;
	  
	  /*
	   * Adds team information through the match controller and domain 
	   */
	  protected static void instantiateMatch(Team team1, Team team2) throws Exception {
		  mc = new MatchController(team1, team2);
	  }
	  
	  protected static void resumeMatch(Match match) {
		  mc = new MatchController(match);
	  }
	  
	  /*
	   * Ensures that match controller is instantiated before adding information
	   */
	  protected static void checkMatchControllerInstantiated() throws Exception {
		  if(mc == null) {
			  throw new Exception("Must add which teams are playing first");
		  }
	  }
	  
	  public static int addTeams(Team team1, Team team2) throws Exception {
		  instantiateMatch(team1, team2);
		  return mc.getMatchId();
	  }
	  
	  public static void addMatch(Match match) {
		  resumeMatch(match);
	  }
}
