/*
 * Persists the menu as XML and, on load, rebuilds the MenuManager singleton from the file. Each
 * loaded menu item gets a new ingredient list that points at matching items already held by
 * InventoryManager, so the inventory must be loaded before this runs. A missing file makes the
 * current menu be saved, which creates the file.
 */
package ca.mcgill.ecse321.foodtruck.persistence;

import ca.mcgill.ecse321.foodtruck.model.InventoryManager;
import ca.mcgill.ecse321.foodtruck.model.Item;
import ca.mcgill.ecse321.foodtruck.model.MenuItem;
import ca.mcgill.ecse321.foodtruck.model.MenuManager;
import ca.mcgill.ecse321.scorekeeper.shared.persistence.XStreamPersistence;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PersistenceMenuRegistration {

	private static String fileName = "Menuregistration.xml";

	public static void initializeXStream() {
		XStreamPersistence.setFilename(fileName);
		
		// @formatter:off
		XStreamPersistence.setAlias("item", Item.class);
		XStreamPersistence.setAlias("menuItem", MenuItem.class);
		XStreamPersistence.setAlias("menuManager", MenuManager.class);
		
		// @formatter:on
	}

	public static void setFileName(String name) {
		fileName = name;
	}

	public static void loadMenuManagementModel()  {
		MenuManager mm = MenuManager.getInstance();
		MenuManager mm2;
		
		initializeXStream();
		try {
			mm2 = (MenuManager) XStreamPersistence.loadFromXMLwithXStream(fileName); 
		} catch (FileNotFoundException e) {
			mm2 = MenuManager.getInstance(); 
			PersistenceMenuRegistration.saveMenuManagementModel(mm2); 
			return;
		}
		if (mm2 == null)
			return;

		mm.delete();

		Iterator<MenuItem> mIt = mm2.getMenu_items().iterator();

		// Ingredients point at the inventory's own items (loaded first), so stock changes reach the menu.
		List<Item> stock = InventoryManager.getInstance().getItems();
		while (mIt.hasNext()) {
			MenuItem m = mIt.next();
			List<Item> items = new ArrayList<Item>();
			// Matching uses contains and indexOf, and so relies on Item.equals. An ingredient with
			// no match in stock keeps its deserialized object: for a menu item with two
			// ingredients where only the first is in stock, the new list holds the stock object
			// and then the loaded one.
			for (Item i : m.getItems())
				items.add(stock.contains(i) ? stock.get(stock.indexOf(i)) : i);
			m.setItems(items);
			mm.addMenu_item(m);
		}

	}

	public static boolean saveMenuManagementModel(MenuManager m) {
		return XStreamPersistence.saveToXMLwithXStream(m, fileName);
	}
}
