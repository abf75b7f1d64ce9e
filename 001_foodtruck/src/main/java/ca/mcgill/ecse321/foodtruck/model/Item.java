package ca.mcgill.ecse321.foodtruck.model;

/**
 * Inventory item; a menu item can be made only from items of type "Ingredient".
 */
public class Item
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//Item Attributes
	private String name;
	private String type;
	private int quantity;

	//------------------------
	// CONSTRUCTOR
	//------------------------

	public Item(String aName, String aType, int aQuantity)
	{
		name = aName;
		type = aType;
		quantity = aQuantity;
	}

	//------------------------
	// INTERFACE
	//------------------------

	public boolean setQuantity(int aQuantity)
	{
		boolean wasSet = false;
		quantity = aQuantity;
		wasSet = true;
		return wasSet;
	}

	public String getName()
	{
		return name;
	}

	public String getType()
	{
		return type;
	}

	public int getQuantity()
	{
		return quantity;
	}

	/**
	 * Equal when name and type match, whatever the quantity, so the inventory holds one item of
	 * each name and type.
	 */
	public boolean equals(Object other) {
		if (!(other instanceof Item)) {
			return false;
		}
		Item compare = (Item) other;
		return this.getName().equals(compare.getName()) && this.getType().equals(compare.getType());
	}

	public int hashCode() {
		return (name + "/" + type).hashCode();
	}
}
