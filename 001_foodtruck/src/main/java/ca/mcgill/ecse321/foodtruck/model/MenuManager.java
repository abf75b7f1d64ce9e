package ca.mcgill.ecse321.foodtruck.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Singleton holding the menu. The list never holds two items that are equal.
 */
public class MenuManager
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//MenuManager Associations
	private List<MenuItem> menu_items;

	//------------------------
	// INTERFACE
	//------------------------

	public MenuItem getMenu_item(int index)
	{
		MenuItem aMenu_item = menu_items.get(index);
		return aMenu_item;
	}

	public List<MenuItem> getMenu_items()
	{
		// Read-only view that reflects later changes to the menu.
		List<MenuItem> newMenu_items = Collections.unmodifiableList(menu_items);
		return newMenu_items;
	}

	public int numberOfMenu_items()
	{
		int number = menu_items.size();
		return number;
	}

	public boolean hasMenu_items()
	{
		boolean has = menu_items.size() > 0;
		return has;
	}

	public int indexOfMenu_item(MenuItem aMenu_item)
	{
		int index = menu_items.indexOf(aMenu_item);
		return index;
	}

	public static int minimumNumberOfMenu_items()
	{
		return 0;
	}

	public boolean addMenu_item(MenuItem aMenu_item)
	{
		boolean wasAdded = false;
		if (menu_items.contains(aMenu_item)) { return false; }
		menu_items.add(aMenu_item);
		wasAdded = true;
		return wasAdded;
	}

	public boolean removeMenu_item(MenuItem aMenu_item)
	{
		boolean wasRemoved = false;
		if (menu_items.contains(aMenu_item))
		{
			menu_items.remove(aMenu_item);
			wasRemoved = true;
		}
		return wasRemoved;
	}

	public boolean addMenu_itemAt(MenuItem aMenu_item, int index)
	{  
		boolean wasAdded = false;
		if(addMenu_item(aMenu_item))
		{
			// Clamps the index. For example, with 3 items after the add, index 3 or 5 becomes 2,
			// the end of the list once the item is removed.
			if(index < 0 ) { index = 0; }
			if(index >= numberOfMenu_items()) { index = numberOfMenu_items() - 1; }
			// The item was appended by addMenu_item; removing and reinserting it moves it to the
			// index.
			menu_items.remove(aMenu_item);
			menu_items.add(index, aMenu_item);
			wasAdded = true;
		}
		return wasAdded;
	}

	public boolean addOrMoveMenu_itemAt(MenuItem aMenu_item, int index)
	{
		boolean wasAdded = false;
		if(menu_items.contains(aMenu_item))
		{
			if(index < 0 ) { index = 0; }
			if(index >= numberOfMenu_items()) { index = numberOfMenu_items() - 1; }
			menu_items.remove(aMenu_item);
			menu_items.add(index, aMenu_item);
			wasAdded = true;
		}
		else
		{
			// Not present yet, so this delegates to addMenu_itemAt, which adds the item and then
			// positions it.
			wasAdded = addMenu_itemAt(aMenu_item, index);
		}
		return wasAdded;
	}

	public void delete()
	{
		menu_items.clear();
	}

	private MenuManager() {
		//singleton
		//private so instances come only from getInstance()
		menu_items = new ArrayList<MenuItem>();
	}
	
	//single instance
	private static MenuManager theInstance = null;
	
	//returning single instance, same instance always returned
	public static MenuManager getInstance() {
		//if no instance of MenuManager
		if (theInstance == null) {
			//create the instance
			theInstance = new MenuManager();
		}
		//returns the instance
		return theInstance;
	}


}
