package ca.mcgill.ecse321.foodtruck.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Singleton holding the inventory items. The list never holds two that are equal.
 */
public class InventoryManager
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//InventoryManager Associations
	private List<Item> items;

	//------------------------
	// INTERFACE
	//------------------------

	public List<Item> getItems()
	{
		// Read-only view that reflects later changes.
		List<Item> newItems = Collections.unmodifiableList(items);
		return newItems;
	}

	public boolean addItem(Item aItem)
	{
		boolean wasAdded = false;
		if (items.contains(aItem)) { return false; }
		items.add(aItem);
		wasAdded = true;
		return wasAdded;
	}

	public boolean removeItem(Item aItem)
	{
		boolean wasRemoved = false;
		if (items.contains(aItem))
		{
			items.remove(aItem);
			wasRemoved = true;
		}
		return wasRemoved;
	}

	public void delete()
	{
		items.clear();
	}

	private InventoryManager() {
		//singleton
		//private so instances come only from getInstance()
		items = new ArrayList<Item>();
	}
	
	//single instance
	private static InventoryManager theInstance = null;
	
	//returning single instance, same instance always returned
	public static InventoryManager getInstance() {
		//if no instance of InventoryManager
		if (theInstance == null) {
			//create the instance
			theInstance = new InventoryManager();
		}
		//returns the instance
		return theInstance;
	}


}
