/*
 * Persists the inventory's items as XML through XStreamPersistence. Loading sets the file name and
 * aliases, reads the file, and adds every stored item to the InventoryManager singleton after
 * calling delete on it. A missing file instead causes the current singleton to be saved.
 */
package ca.mcgill.ecse321.foodtruck.persistence;

import ca.mcgill.ecse321.foodtruck.model.InventoryManager;
import ca.mcgill.ecse321.foodtruck.model.Item;
import ca.mcgill.ecse321.scorekeeper.shared.persistence.XStreamPersistence;

import java.io.FileNotFoundException;
import java.util.Iterator;

public class PersistenceInventoryRegistration {

	private static String fileName = "inventoryregistration.xml";

	public static void initializeXStream() {
		// The file name is set on the shared helper, so whichever registration class initialized
		// last decides it. Each load in this class re-runs this step first.
		XStreamPersistence.setFilename(fileName);

		// @formatter:off
		XStreamPersistence.setAlias("item", Item.class);
		XStreamPersistence.setAlias("InventoryManager", InventoryManager.class);
		
		// @formatter:on
	}

	public static void setFileName(String name) {
		fileName = name;
	}

	public static void loadInventoryManagementModel() {
		InventoryManager im = InventoryManager.getInstance();
		InventoryManager im2;
		
		initializeXStream();
	
		try {
			im2 = (InventoryManager) XStreamPersistence.loadFromXMLwithXStream(fileName); 
		} catch (FileNotFoundException e) {
			im2 = InventoryManager.getInstance(); 
			PersistenceInventoryRegistration.saveInventoryManagementModel(im2); 
			return;
		}
		if (im2 == null)
			return;
		im.delete();

		Iterator<Item> iIt = im2.getItems().iterator();

		while (iIt.hasNext())
			im.addItem(iIt.next());

	}

	public static boolean saveInventoryManagementModel(InventoryManager i) {
		return XStreamPersistence.saveToXMLwithXStream(i, fileName);
	}
}
