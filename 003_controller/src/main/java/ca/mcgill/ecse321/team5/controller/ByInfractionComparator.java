/*
 * Orders players by the size of their infraction lists, largest first; a player with none sorts
 * after any player who has some.
 */
package ca.mcgill.ecse321.team5.controller;

import ca.mcgill.ecse321.team5.model.Player;

import java.util.Comparator;

public class ByInfractionComparator implements Comparator<Player>{
	
	public ByInfractionComparator(){
		
	}
	@Override
	public int compare(Player p1, Player p2){
		return p2.getInfractions().size() - p1.getInfractions().size();
	}
}
