package ca.mcgill.ecse321.foodtruck.controllers;

import ca.mcgill.ecse321.foodtruck.model.MenuItem;
import ca.mcgill.ecse321.foodtruck.model.Transaction;
import ca.mcgill.ecse321.foodtruck.model.TransactionManager;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceTransactionRegistration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Static entry points that read and write the single TransactionManager instance.
 */
public class TransactionController {

	/**
	 * Validates the given transaction and, if valid, stores it together with its
	 * menu items and quantities, then saves the transaction data.
	 * @throws InvalidInputException if any of the inputs is invalid
	 */
	public static void AddTransaction(Transaction t, List<MenuItem> menuItems, List<Integer> quantities) throws InvalidInputException {

		// Catch input command with invalid parameters to create and throw exceptions
		String error = "";
		// Every check runs and adds its message, so the caller sees all problems at once. The
		// exception is thrown only after the last check.
		if (t.getTotal() <= 0) { // must be positive
			error += "Total has to be a positive, non-zero number." + "\n";
		}
		if (t.getTransaction_date() == null) { // must be defined
			error += "Transaction date has to be defined" + "\n";
		}
		if (t.getTransaction_time() == null) { // must be defined
			error += "Transaction time has to be defined" + "\n";
		}
		if (menuItems.size() == 0) {
			error += "Transaction has to include menu items" + "\n";
		}
		// must contain available menu items only
		for (Iterator<MenuItem> itItem = menuItems.iterator(); itItem.hasNext();) {
			// Stops at the first unavailable item, so this message appears once however many items
			// are unavailable.
			if (!itItem.next().getAvailable()) {
				error += "Cannot create transaction with unavailable menu items" + "\n";
				break;
			}
		}
		// quantities must match menu items that is being ordered
		if (menuItems.size() != quantities.size()) {
			error += "Quantities must match number of menu items" + "\n";
		}
		// quantities must be positive non-zero
		for (Integer i : quantities) {
			// Stops at the first bad quantity, so this message appears only once.
			if (i <= 0) {
				error += "Quantities must be positive non-zero integers" + "\n";
				break;
			}
		}

		// If the input command is invalid, throw the exception
		if (error.trim().length() > 0)
			throw new InvalidInputException(error);

		// If the input command is correct, create the transaction via the transaction manager
		TransactionManager tM = TransactionManager.getInstance();
		// The lists are stored as given, not copied. Quantity k belongs to menu item k.
		t.setMenu_items(menuItems);
		t.setQuantities(quantities);
	
		
		// The manager is updated before saving, so the saved model includes t.
		tM.addTransaction(t);
		
		//save data
		PersistenceTransactionRegistration.saveTransactionManagementModel(tM);
	}

	// menu items of the current week, most ordered first
	public static Map<MenuItem, Integer> getTopTenMenuItemsCurrentWeek(){
		// Calendar.getInstance() gives the current moment in the default time zone and locale.
		return getTopTenMenuItemsWeekly(Calendar.getInstance());		
	}
	
	// ordered quantities per menu item for the week of the given date, most ordered first
	public static Map<MenuItem, Integer> getTopTenMenuItemsWeekly(Calendar compareDate) {
		List<Transaction> t = TransactionManager.getInstance().getTransactions();
		List<Transaction> currentWeek = new ArrayList<Transaction>();
		for (Transaction tra : t) {
			Calendar c = Calendar.getInstance();
			c.setTime(tra.getTransaction_date());
			// A week is matched by week of year and week year, so a week that spans two months
			// stays whole; the locale decides which day starts a week.
			if (c.get(Calendar.WEEK_OF_YEAR) == compareDate.get(Calendar.WEEK_OF_YEAR) && c.getWeekYear() == compareDate.getWeekYear()) {
				currentWeek.add(tra);			
			}
		}
		
		// Parallel lists: the quantity at index k belongs to the item at index k. Lookup uses
		// MenuItem.equals.
		List<MenuItem> popularityItems = new LinkedList<MenuItem>();
		List<Integer> popularityQuantity = new LinkedList<Integer>();
		HashMap<MenuItem, Integer> popularity = new HashMap<MenuItem, Integer>();
		// sum up the quantities of each menu item over the week's transactions
		int indexFound;
		int menuIndex = 0;
		
		for(Transaction tra : currentWeek) {
			// Reset for each transaction, because quantities are indexed per transaction.
			menuIndex = 0;
			for (MenuItem m : tra.getMenu_items()) {
				indexFound = popularityItems.indexOf(m);
				if (indexFound != -1) {
					// then this menu item is already present and should be modified
					Integer i = popularityQuantity.get(indexFound) + tra.getQuantities().get(menuIndex);
					popularityQuantity.set(indexFound,i);
				} else {
					// is a new menu item
					popularityItems.add(m);
					popularityQuantity.add(tra.getQuantities().get(menuIndex));
				}
				menuIndex++;
			}
		}
		
		int i;
		// popularityItems and popularityQuantity share the same order
		for (i = 0; i < popularityItems.size(); i++) {
			popularity.put(popularityItems.get(i), popularityQuantity.get(i));
		}
		// false sorts descending; only the ten most ordered items are kept.
		Map<MenuItem, Integer> topTen = new LinkedHashMap<MenuItem, Integer>();
		for (Entry<MenuItem, Integer> entry : sortByComparator(popularity, false).entrySet()) {
			if (topTen.size() == 10) break;
			topTen.put(entry.getKey(), entry.getValue());
		}
		return topTen;
		
	}
	//method is used to sort (ascending/descending) a given map by its values
	private static Map<MenuItem, Integer> sortByComparator(Map<MenuItem, Integer> unsortMap, final boolean order ){
		// The entries are copied to a list so they can be sorted without touching the source map.
		List<Entry<MenuItem, Integer>> list = new LinkedList<Entry<MenuItem, Integer>>(unsortMap.entrySet());

		// Sorting the list based on values
		Collections.sort(list, new Comparator<Entry<MenuItem, Integer>>() {
	    	// true sorts ascending and false descending. Collections.sort is stable, so equal
	    	// counts keep the HashMap's iteration order, which is unspecified.
	    	public int compare(Entry<MenuItem, Integer> o1,
	            	Entry<MenuItem, Integer> o2) {
			if (order) {
		    	return o1.getValue().compareTo(o2.getValue());
			} else {
		    	return o2.getValue().compareTo(o1.getValue());

			}
	    	}
		});

		// Maintaining insertion order with the help of LinkedHashMap
		Map<MenuItem, Integer> sortedMap = new LinkedHashMap<MenuItem, Integer>();
		// LinkedHashMap iterates in insertion order, so callers see the sorted order.
		for (Entry<MenuItem, Integer> entry : list) {
			sortedMap.put(entry.getKey(), entry.getValue());
		}
		return sortedMap;
	}
	
}
