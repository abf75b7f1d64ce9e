package ca.mcgill.ecse321.scorekeeper.shared.controller;

import ca.mcgill.ecse321.scorekeeper.shared.model.Match;
import ca.mcgill.ecse321.scorekeeper.shared.model.Penalty;
import ca.mcgill.ecse321.scorekeeper.shared.model.PenaltyType;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;
import ca.mcgill.ecse321.scorekeeper.shared.model.Shot;
import ca.mcgill.ecse321.scorekeeper.shared.model.Team;

/**
 * Wraps one match; rosters are read live on each call, so roster changes after creation change
 * which players are accepted.
 */
public class MatchController
  {
	  
	  private Team team1;
	  private Team team2;
	  private Match match;
	  
	  /*
	   * Instantiates variables (Complexity 1)
	   * Checks for null entries (1)
	   * Checks for instantiation match needs (1)
	   */
	  public MatchController(Team team1, Team team2) throws  Exception
	  {
		  if (team1 == null || team2 == null)
		  {
			throw new RuntimeException("can't initialize a match without 2 teams");
		  }
		  // Both rosters need at least one player; the match is registered in the domain only
		  // after these checks pass.
		  if (team1.getPlayers().isEmpty() || team2.getPlayers().isEmpty())
		  {
			throw new RuntimeException("can't start a match with empty teams");
		  }
		  this.team1 = team1;
		  this.team2 = team2;
		  match = new Match(this.team1,this.team2);
	  }
	  
	  public MatchController(Match match)
	  {
		  // Teams come from the match itself; a null match throws here.
		  this.match = match;
		  this.team1 = this.match.getTeam1();
		  this.team2 = this.match.getTeam2();
	  }
	  
	  /*
	   * Record shot in domain and proper teams/players (Complexity 1)
	   * Check player belongs to one of the 2 teams to play in this
	   * match (1)
	   * Find which team shot is for (2)
	   * Check that match is not finished (1)
	   */
	  public void addShot(Player shooter, boolean scored, Player goalie) {
		  // The finished check comes first, so a closed match rejects even a valid shooter.
		  if(match.isFinished)
			  throw new RuntimeException("Can't add shot, match is finished");
	    //check player belongs to one of the 2 teams to play in this match
	    if(!team1.getPlayers().contains(shooter)&&!team2.getPlayers().contains(shooter))
	    	throw new RuntimeException("Player not on either team in match");
	    else
	    {
	    	// Creating the shot registers it in the domain before it is linked to shooter, goalie
	    	// and side.
	    	Shot shot = new Shot(scored);
	    	shooter.addShot(shot);
			goalie.addShotAgainst(shot);
			// The side follows the shooter: a player on team1's roster counts for side 1, even if
			// also on team2.
			if(team1.getPlayers().contains(shooter))
			match.addShot(shot,1);
			else
			match.addShot(shot,2);
	    }
	  }
	  
	  /*
	   * Adds penalty to proper player (complexity 1)
	   * Adds penalty to proper player/team/match (1)
	   * Checks player is part of one of the match teams (1)
	   * Checks match isn't finished (1)
	   */
	  public void addPenalty(Player player, PenaltyType type)
	  {
		if(match.isFinished)
			throw new RuntimeException("Can't add penalty, match is finished");
	    if(!team1.getPlayers().contains(player)&&!team2.getPlayers().contains(player))
	    	throw new RuntimeException("Player not on either team in match");
	    else
	    {
	    	Penalty penalty = new Penalty(type);
	    	player.addPenalty(penalty);
	    	// Same side rule as shots: team1's roster is checked first, anyone else goes to side
	    	// 2.
	    	if(team1.getPlayers().contains(player))
	    		match.addPenalty(penalty,1);
	    	else
	    		match.addPenalty(penalty,2);
	    }
	  }
	  
	/*
	 * Closes match (complexity 1)
	 */
	public void closeMatch()
	{
		match.endMatch();
	}
	  
	/* 
	 * Returns match id (complexity 1)
	 */
	public int getMatchId()
	{
		return match.getMatchId();
	}
}
