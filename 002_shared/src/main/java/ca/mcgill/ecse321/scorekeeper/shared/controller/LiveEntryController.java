package ca.mcgill.ecse321.scorekeeper.shared.controller;

import ca.mcgill.ecse321.scorekeeper.shared.model.PenaltyType;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;

/**
 * Each call goes to the shared match and throws when no match has been set yet.
 */
public class LiveEntryController extends EntryController
{
  /*
   * Calls match controller to add shot
   * Complexity: 1 call to addShot of mc
   */
  public static void addShot(Player shooter, boolean scored, Player goalie) throws Exception
  {
	  checkMatchControllerInstantiated();
	  mc.addShot(shooter, scored, goalie);
  }
  
  /*
   * Calls match controller to add penalty
   */
  public static void addPenalty(Player player, PenaltyType type) throws Exception
  {
	  checkMatchControllerInstantiated();
	  mc.addPenalty(player, type);
  }
  
  /*
   * Calls match controller to finish match
   */
  public static void closeMatch() throws Exception
  {
	  // Once closed, later shots and penalties on this match are rejected.
	  checkMatchControllerInstantiated();
	  mc.closeMatch();
  }
}
