package ca.mcgill.ecse321.scorekeeper.shared.controller;

import ca.mcgill.ecse321.scorekeeper.shared.model.PenaltyType;
import ca.mcgill.ecse321.scorekeeper.shared.model.Player;

public class BatchEntryController extends EntryController
{
	/*
	 * Adds data to match controller and domain
	 * Complexity: 2
	 */
  public void addData(Player shooter, boolean scored, Player goalie, Player penalizedPlayer, PenaltyType type) throws Exception
  {
	  // Fails before anything is recorded when no match is set; after that the shot is stored
	  // first, so a rejected penalty leaves it in place.
	  checkMatchControllerInstantiated();

	  // Add shots
	  mc.addShot(shooter, scored, goalie);
	  
	  // Add penalties
	  mc.addPenalty(penalizedPlayer, type);
  }
}
