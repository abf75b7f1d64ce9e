package ca.mcgill.ecse321.foodtruck.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Dish on the menu. items and itemQuantity are parallel lists: quantity k of item k goes into one
 * serving.
 */
public class MenuItem
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//MenuItem Attributes
	private String name;
	private String description;
	private double price;
	private boolean available;
	private List<Item> items;
	private List<Integer> itemQuantity;

	//------------------------
	// CONSTRUCTOR
	//------------------------

	public MenuItem(String aName, String aDescription, double aPrice, boolean aAvailable)
	{
		name = aName;
		description = aDescription;
		price = aPrice;
		available = aAvailable;
		items = new ArrayList<Item>();
		itemQuantity = new ArrayList<Integer>();
	}

	//------------------------
	// INTERFACE
	//------------------------

	public boolean setName(String aName)
	{
		boolean wasSet = false;
		name = aName;
		wasSet = true;
		return wasSet;
	}

	public boolean setDescription(String aDescription)
	{
		boolean wasSet = false;
		description = aDescription;
		wasSet = true;
		return wasSet;
	}

	public boolean setPrice(double aPrice)
	{
		boolean wasSet = false;
		price = aPrice;
		wasSet = true;
		return wasSet;
	}

	public boolean setAvailable(boolean aAvailable)
	{
		boolean wasSet = false;
		available = aAvailable;
		wasSet = true;
		return wasSet;
	}

	public String getName()
	{
		return name;
	}

	public String getDescription()
	{
		return description;
	}

	public double getPrice()
	{
		return price;
	}

	public boolean getAvailable()
	{
		return available;
	}

	public boolean isAvailable()
	{
		return available;
	}

	public void setItems(List<Item> items) {
		// Stores the caller's list reference, as Transaction.setMenu_items does.
		this.items = items;
	}

	public List<Item> getItems()
	{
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

	public List<Integer> getItemQuantity() {
		return itemQuantity;
	}

	public void setItemQuantity(List<Integer> itemQuantity) {
		this.itemQuantity = itemQuantity;
	}

	/**
	 * Equal by name, so the menu holds one item of each name and the weekly tally counts an item
	 * across transactions loaded from file.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof MenuItem)) {
			return false;
		}
		return this.getName().equals(((MenuItem) other).getName());
	}

	public int hashCode() {
		return name.hashCode();
	}
}
