/*
 * Validates and stores menu items in the MenuManager singleton. Each menu item holds two parallel
 * lists: its ingredients and, at the same positions, how many of each one serving uses. Create,
 * edit and remove check their input and throw InvalidInputException with the collected messages.
 * After a change they save the whole model through PersistenceMenuRegistration. MenuIsPurchasable
 * reads the parallel lists against current inventory stock.
 */
package ca.mcgill.ecse321.foodtruck.controllers;

import ca.mcgill.ecse321.foodtruck.model.Item;
import ca.mcgill.ecse321.foodtruck.model.MenuItem;
import ca.mcgill.ecse321.foodtruck.model.MenuManager;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceMenuRegistration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MenuController {
	public static void createMenuItem(MenuItem menuItem,  List<Item> items, List<Integer> quantities) throws InvalidInputException {
		String error = "";
				
		if(menuItem.getName() == null || menuItem.getName().trim().length() == 0) {
			error = error + "Menu item's name cannot be empty\n";
		}
		if(menuItem.getDescription() == null || menuItem.getDescription().trim().length() == 0) {
			error = error + "Menu item's description cannot be empty\n";
		}
		if(menuItem.getPrice() <= 0){
			error = error + "Menu item's price has to be non-zero, positive number\n";
		}
		// An empty quantities list is rejected, so every menu item must name at least one
		// ingredient.
		if(quantities.size() == 0) {
			error = error + "The menu item has to have associated inventory items\n";
		}
		// Both lists are read by position, so items.get(i) must pair with quantities.get(i);
		// lengths 3 and 2 fail here.
		if(items.size() != quantities.size()) {
			error = error + "Non Matching number of quantities and inventory items";
		}
		Iterator<Item> itItem = items.iterator();
		while(itItem.hasNext()){
			Item i = itItem.next();
			// The loop stops at the first bad ingredient, so only one ingredient-related message
			// is added however many items fail.
			if(i.getQuantity() == 0 ) {
				error = error + "Cannot create a menu item with a non-available invetory item\n";
				break;
			}
			else if(!i.getType().equalsIgnoreCase("Ingredient")) {
				error = error + "Can only add ingredients to menu items";
				break;
			}
		}
		for(Integer i : quantities) {
			if(i <= 0) {
				error = error + "Item quantity must be positive non-zero";
				break;
			}
		}
		if(error.trim().length()>0) {
			throw new InvalidInputException(error);
		}
		MenuManager mM = MenuManager.getInstance();
		// The lists are attached only after all checks pass, so a rejected call leaves menuItem
		// unchanged.
		menuItem.setItems(items);
		menuItem.setItemQuantity(quantities);
		mM.addMenu_item(menuItem);
		PersistenceMenuRegistration.saveMenuManagementModel(mM);
	}
	
	/**
	 * 
	* @param current: Menu item to be edit
	* @param newName: Edited name for the menu item
	* @param newDescription: Edited description for the menu item
	* @param newAvailable: Edited availability for the menu item
	*/
	public static void EditMenuItem(MenuItem current, String newName, String newDescription, Double newPrice,  boolean newAvailable, ArrayList<Item> newItems) throws InvalidInputException {
		// Unlike createMenuItem, this path does not check ingredient types or a separate
		// quantities list.
		String error = "";
				
		MenuManager mM = MenuManager.getInstance();
		List<MenuItem> menuItems = mM.getMenu_items();
		Iterator<MenuItem> itMenuItem = menuItems.iterator();
		int index = 0;
		
		while(itMenuItem.hasNext()) {
			MenuItem iCompare = itMenuItem.next();
			if(iCompare.equals(current)) {
				break;
			}
			index++;
		}
		
		if(newName == null || newName.trim().length() == 0) {
			error = error + "Menu item's name cannot be empty\n";
		}
		if(newDescription == null || newDescription.trim().length() == 0) {
			error = error + "Menu item's description cannot be empty\n";
		}
		if(newPrice <= 0){
			error = error + "Menu item's price has to be non-zero, positive number\n";
		}
		if(newItems.size() == 0) {
			error = error + "The menu item has to have associated inventory items\n";
		}
		
		Iterator<Item> itItem = newItems.iterator();
		while(itItem.hasNext()){
			Item i = itItem.next();
			if(i.getQuantity() == 0 ) {
				error = error + "Cannot create a menu item with a non-available invetory item\n";
				break;
			}
		}
		if(error.trim().length() > 0)
			throw new InvalidInputException(error);
		mM.getMenu_items().get(index).setAvailable(newAvailable);
		mM.getMenu_items().get(index).setName(newName);
		mM.getMenu_items().get(index).setPrice(newPrice);
		mM.getMenu_items().get(index).setDescription(newDescription);
		// a new ingredient goes in once per serving, beside its quantity
		itItem = newItems.iterator();
		// A 1 is appended only when addItem returns true, which keeps the quantity list the same
		// length as the ingredient list.
		while(itItem.hasNext())
			if(mM.getMenu_items().get(index).addItem(itItem.next()))
				mM.getMenu_items().get(index).getItemQuantity().add(1);
		PersistenceMenuRegistration.saveMenuManagementModel(mM);
	}

	public static void removeMenuItem(MenuItem m) throws InvalidInputException {
		MenuManager mM = MenuManager.getInstance();
		boolean found = false;
		int index = 0;
		Iterator<MenuItem> itMenuItem = mM.getMenu_items().iterator();
		while(itMenuItem.hasNext()) {
			MenuItem mCompare = itMenuItem.next();
			// Menu items match when their toString text is equal.
			if(mCompare.toString().equals(m.toString())) {
				found = true;
				break;
			}
			index++;
		}
		if(!found) {
			throw new InvalidInputException("Cannot find the specified menu item\n");
		}
		else {
			mM.removeMenu_item(m);
			PersistenceMenuRegistration.saveMenuManagementModel(mM);
		}
	}
	
	/**
	 * Starts from the available flag and ANDs in, for each ingredient, whether its stock is at
	 * least the per-serving quantity. For example, a burger needing 2 buns with 1 bun in stock
	 * gives false. With no ingredients, the result is just the flag.
	 */
	public static boolean MenuIsPurchasable(MenuItem m) {
		boolean availability = m.isAvailable();
		List <Item> items = m.getItems();
		List <Integer> quantities = m.getItemQuantity();
		for(int i = 0; i< items.size(); i++) {
			availability = availability && (items.get(i).getQuantity() >= quantities.get(i));
		}
		return availability;
	}
}
