/*
 * Checks that sorting with ByGoalComparator puts players in descending goal order.
 */
package ca.mcgill.ecse321.team5.controller;

import ca.mcgill.ecse321.team5.model.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ByGoalComparatorTest {

	@Test
	public void test() {
		Player p1 = new Player("Tomas","worst",2);
		Player p2 = new Player("Ravi","worst",5);
		Player p3 = new Player("Ines","better",15);
		
		List<Player> listOfPlayers = new ArrayList<Player>();
		
		listOfPlayers.add(p1);
		listOfPlayers.add(p2);
		listOfPlayers.add(p3);
		
		ByGoalComparator goalComparator = new ByGoalComparator();
		Collections.sort(listOfPlayers, goalComparator);
		
		// Goals of 2, 5 and 15 sort to Ines, Ravi, Tomas, so Tomas, with the fewest goals, ends at
		// index 2.
		Assert.assertEquals("Tomas", listOfPlayers.get(2).getName());
	}

}
