/*
 * Validates and applies changes to the item list held by the InventoryManager singleton. Each
 * changing method first collects every problem into one message and throws InvalidInputException
 * if there is any. Only after that does it change the list and save the whole model through
 * PersistenceInventoryRegistration. Items are matched with equals when creating and editing, but
 * by toString text when removing.
 */
package ca.mcgill.ecse321.foodtruck.controllers;

import ca.mcgill.ecse321.foodtruck.model.InventoryManager;
import ca.mcgill.ecse321.foodtruck.model.Item;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceInventoryRegistration;

import java.util.Iterator;
import java.util.List;

public class InventoryController {
	
	public static void createItem(Item item) throws InvalidInputException {
		String error = "";
		
		if(item.getName() == null || item.getName().trim().length() == 0) {
			error = error + "Item name cannot be empty\n";
		}
		if(item.getType() == null) {
			error = error + "Item type cannot be empty\n";
		}
		if(item.getQuantity() < 0) {
			error = error + "Item quantity cannot be negative\n";
		}
		// Messages are concatenated before throwing, so an item with an empty name and a quantity
		// of -1 reports both problems at once.
		if(error.trim().length()>0) {
			throw new InvalidInputException(error);
		}
		
		InventoryManager iM = InventoryManager.getInstance();
		// The duplicate check runs only after the fields are valid and relies on Item.equals
		// against every stored item.
		if(itemExists(item)) {
			throw new InvalidInputException("Cannot have duplicate items\n");
		}

		iM.addItem(item);
		PersistenceInventoryRegistration.saveInventoryManagementModel(iM);
	}
	
	public static boolean itemExists(Item i) {
		Item iCompare;
		InventoryManager iM = InventoryManager.getInstance();
		Iterator<Item> itItem = iM.getItems().iterator();		
		while(itItem.hasNext()) {
			iCompare = itItem.next();
			if(iCompare.equals(i)) {
				return true;}
		}
			return false;
	}

	public static void editItemQuantity(Item current, int newQuantity) throws InvalidInputException {
		String error = "";
		
		InventoryManager iM = InventoryManager.getInstance();
		List<Item> items = iM.getItems();
		Iterator<Item> itItem = items.iterator();
		int index = 0;
		while(itItem.hasNext()) {
			Item iCompare = itItem.next();
			if(iCompare.equals(current)) {
				break;
			}
			index++;
		}
		if(newQuantity < 0){
			error = error + "Quantity must be a positive number. \n";
		}
		// When nothing matches, the loop leaves index equal to the list size; with 3 items and no
		// match, index is 3 and the edit is rejected.
		if(index >= iM.getItems().size()){
			error = error + "Item to edit not found";
		}
		
		if(error.trim().length()>0) {
			throw new InvalidInputException(error);
		}

		iM.getItems().get(index).setQuantity(newQuantity);
		PersistenceInventoryRegistration.saveInventoryManagementModel(iM);
	}

	public static void removeItem(Item i) throws InvalidInputException {
		InventoryManager iM = InventoryManager.getInstance();
		boolean found = false;
		int index = 0;
		Iterator<Item> itItem = iM.getItems().iterator();
		while(itItem.hasNext()) {
			Item iCompare = itItem.next();
			// Items match here when their toString text is equal, not through equals.
			if(iCompare.toString().equals(i.toString())) {
				found = true;
				break;
			}
			index++;
		}
		if(!found) {
			throw new InvalidInputException("Cannot find the specified item\n");
		}
		else {
			iM.removeItem(i);
			PersistenceInventoryRegistration.saveInventoryManagementModel(iM);

		}
	}
}
