/*
 * Creates a player, which registers itself with the domain manager, then sets number and position;
 * constructor errors propagate unchanged.
 */
package ca.mcgill.ecse321.scorekeeper.shared.controller;

import ca.mcgill.ecse321.scorekeeper.shared.model.Player;

public class NewPlayerController
{
  public static void addPlayer(String name, String position, int number) throws Exception
  {
	  Player player;
	  try {
		  player = new Player(name);
	  }
	  catch (RuntimeException e) {
		  throw e;
	  }
	  player.setNumber(number);
	  player.setPosition(position);
  }
}
