/*
 * Represents a sale made of a date, a time, a total, an id drawn from a class-wide counter, and an
 * ordered list of menu items with a parallel list of quantities, where position i in one list
 * matches position i in the other. The item list's add methods refuse an item that is already
 * present. Quantities are only replaced as a whole through setQuantities, so keeping both lists
 * the same length is up to the caller.
 */
package ca.mcgill.ecse321.foodtruck.model;

import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Transaction
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//Transaction Attributes
	private Date transaction_date;
	private Time transaction_time;
	private double total;
	private int id;
	private List<MenuItem> menu_items;
	/**
	 * Stays null from construction until setQuantities is called.
	 */
	private List<Integer> quantities;

	/**
	 * Read and advanced once per constructor call, so the first transaction built gets id 1.
	 */
	private static int nextId = 1;

	public List<Integer> getQuantities() {
		return quantities;
	}

	public void setQuantities(List<Integer> quantities) {
		this.quantities = quantities;
	}

	//------------------------
	// CONSTRUCTOR
	//------------------------

	public Transaction(Date aTransaction_date, Time aTransaction_time, double aTotal)
	{
		transaction_date = aTransaction_date;
		transaction_time = aTransaction_time;
		total = aTotal;
		id = nextId++;
		// Starts empty, so hasMenu_items is false until items are added or setMenu_items replaces
		// the list.
		menu_items = new ArrayList<MenuItem>();
	}

	//------------------------
	// INTERFACE
	//------------------------

	public void setMenu_items(List<MenuItem> menu_items) {
		// Keeps the caller's list object itself, so later changes made through either reference
		// show up in both.
		this.menu_items = menu_items;
	}

	public boolean setTransaction_date(Date aTransaction_date)
	{
		boolean wasSet = false;
		transaction_date = aTransaction_date;
		wasSet = true;
		return wasSet;
	}

	public boolean setTransaction_time(Time aTransaction_time)
	{
		boolean wasSet = false;
		transaction_time = aTransaction_time;
		wasSet = true;
		return wasSet;
	}

	public boolean setTotal(double aTotal)
	{
		boolean wasSet = false;
		total = aTotal;
		wasSet = true;
		return wasSet;
	}

	public Date getTransaction_date()
	{
		return transaction_date;
	}

	public Time getTransaction_time()
	{
		return transaction_time;
	}

	public double getTotal()
	{
		return total;
	}

	public int getId()
	{
		return id;
	}

	public MenuItem getMenu_item(int index)
	{
		MenuItem aMenu_item = menu_items.get(index);
		return aMenu_item;
	}

	public List<MenuItem> getMenu_items()
	{
		// Returns a read-only view: it reflects later changes to the list, but callers cannot
		// modify the list through it.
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
		// contains uses MenuItem equality, so an equal item already in the list makes this return
		// false and leaves the list unchanged.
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

	/**
	 * Appends the item first, then moves it. For example, adding C at 1 to [A,B] gives [A,B,C];
	 * index 1 is within range, so C is removed and reinserted, giving [A,C,B].
	 */
	public boolean addMenu_itemAt(MenuItem aMenu_item, int index)
	{  
		boolean wasAdded = false;
		if(addMenu_item(aMenu_item))
		{
			if(index < 0 ) { index = 0; }
			if(index >= numberOfMenu_items()) { index = numberOfMenu_items() - 1; }
			menu_items.remove(aMenu_item);
			menu_items.add(index, aMenu_item);
			wasAdded = true;
		}
		return wasAdded;
	}

	/**
	 * The clamp uses the size before removal. For example, moving A to index 7 in [A,B,C] clamps
	 * the index to 2; removing A leaves [B,C], and inserting at 2 gives [B,C,A].
	 */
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
			wasAdded = addMenu_itemAt(aMenu_item, index);
		}
		return wasAdded;
	}

	public void delete()
	{
		menu_items.clear();
	}
	


	/**
	 * Items are matched by equality, ignoring order, and each quantity is compared at its matched
	 * position. For example, items [A,B] with quantities [1,2] match [B,A] with [2,1]. Both hold
	 * as many items, and quantities never set match only quantities never set.
	 */
	public boolean equals(Object compare) {
		if (compare == null) {
			return false;
		}
		if (!(compare instanceof Transaction)) {
			return false;
		}
		Transaction t = (Transaction) compare;
		// A size mismatch makes result false, but the loop still runs and can return false
		// earlier.
		boolean result = this.getMenu_items().size() == t.getMenu_items().size();
		List<MenuItem> mItems = this.getMenu_items();
		for (int index = 0; index < mItems.size(); index++) {
			// indexOf returns the first equal item, so a repeated item in this list always maps to
			// the same position in the other list.
			int indexCompare = t.getMenu_items().indexOf(this.menu_items.get(index));
			if (indexCompare == -1) {
				// the item is missing from the other transaction
				return false;
			} else {
				
				// we have the same item in each list, we now care about if they have the same quantities in each list
				result = result && (this.getQuantities() == null || t.getQuantities() == null ? this.getQuantities() == t.getQuantities()
						: Objects.equals(this.getQuantities().get(index), t.getQuantities().get(indexCompare)));
				
			}
		}
		// The date, time and total checks run only after the item loop has found every item in the
		// other transaction.
		result = result && (this.getTransaction_date().equals(t.getTransaction_date()));
		result = result && (this.getTransaction_time().equals(t.getTransaction_time()));
		// Totals are compared with ==, so 10.0 and 10.000001 make the transactions unequal.
		result = result && (this.getTotal() == t.getTotal());
		
		return result;
	}
	
	
	
	public String toString()
	{
		String outputString = "";
		// Puts the date and the time each on its own indented line using the system line
		// separator, and shows "null" for a field that is unset.
		return super.toString() + "["+
				"id" + ":" + getId()+ "," +
				"total" + ":" + getTotal()+ "]"
				+ System.getProperties().getProperty("line.separator") +
				"  " + "transaction_date" + "=" + (getTransaction_date() != null ? !getTransaction_date().equals(this)  ? getTransaction_date().toString().replaceAll("  ","    ") : "this" : "null") + System.getProperties().getProperty("line.separator") +
				"  " + "transaction_time" + "=" + (getTransaction_time() != null ? !getTransaction_time().equals(this)  ? getTransaction_time().toString().replaceAll("  ","    ") : "this" : "null") + outputString;
	}
}
