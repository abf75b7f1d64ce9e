/*
 * Checks that ByInfractionComparator orders players by infraction count and not by goals.
 */
package ca.mcgill.ecse321.team5.controller;

import ca.mcgill.ecse321.team5.model.Infraction;
import ca.mcgill.ecse321.team5.model.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class ByInfractionComparatorTest {

	@Test
	public void test() {
		Player p1 = new Player("Tomas","nice",0);
		Player p2 = new Player("Ravi","nice",100);
		Player p3 = new Player("Ines","nice",10000);
		Player p4 = new Player("Marek","nice",2);
		
		p1.addInfraction(new Infraction("yellow"));
		p2.addInfraction(new Infraction("yellow"));
		p2.addInfraction(new Infraction("yellow"));
		p3.addInfraction(new Infraction("yellow"));
		p3.addInfraction(new Infraction("yellow"));
		p3.addInfraction(new Infraction("yellow"));
		p3.addInfraction(new Infraction("yellow"));
		p3.addInfraction(new Infraction("yellow"));
		p3.addInfraction(new Infraction("yellow"));
		p3.addInfraction(new Infraction("yellow"));
		
		List<Player> players = new ArrayList<Player>();
		
		players.add(p1);
		players.add(p2);
		players.add(p3);
		players.add(p4);
		
		ByInfractionComparator infractionComparator = new ByInfractionComparator();
		
		Collections.sort(players, infractionComparator);
		
		// Infraction counts are Tomas 1, Ravi 2, Ines 7 and Marek 0, which sort to Ines, Ravi,
		// Tomas, Marek, so Marek is last at index 3. Sorting by goals instead (0, 100, 10000, 2)
		// would leave Tomas last, so the goal counts let this check tell the two orders apart.
		Assert.assertEquals("Marek", players.get(3).getName());
		
	}

}
