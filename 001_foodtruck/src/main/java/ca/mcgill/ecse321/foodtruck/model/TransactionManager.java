package ca.mcgill.ecse321.foodtruck.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Singleton holding the recorded transactions. The list never holds two that are equal.
 */
public class TransactionManager
{

	//------------------------
	// MEMBER VARIABLES
	//------------------------

	//TransactionManager Associations
	private List<Transaction> transactions;

	//------------------------
	// INTERFACE
	//------------------------

	public List<Transaction> getTransactions()
	{
		// Read-only view that reflects later changes.
		List<Transaction> newTransactions = Collections.unmodifiableList(transactions);
		return newTransactions;
	}

	public boolean addTransaction(Transaction aTransaction)
	{
		boolean wasAdded = false;
		if (transactions.contains(aTransaction)) { return false; }
		transactions.add(aTransaction);
		wasAdded = true;
		return wasAdded;
	}

	public void delete()
	{
		transactions.clear();
	}

	private TransactionManager() {
		//singleton
		//private so instances come only from getInstance()
		transactions = new ArrayList<Transaction>();
	}
	
	//single instance
	private static TransactionManager theInstance = null;
	
	//returning single instance, same instance always returned
	public static TransactionManager getInstance() {
		//if no instance of TransactionManager
		if (theInstance == null) {
			//create the instance
			theInstance = new TransactionManager();
		}
		//returns the instance
		return theInstance;
	}


}
