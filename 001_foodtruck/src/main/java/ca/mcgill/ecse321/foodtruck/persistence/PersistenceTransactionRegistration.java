/*
 * Stores transactions as XML through XStreamPersistence and reloads them into the
 * TransactionManager singleton. A load sets the file name and aliases, reads the file, calls
 * delete on the singleton and adds each stored transaction to it. A missing file leads to saving
 * the current singleton and returning; a null read leaves the singleton untouched.
 */
package ca.mcgill.ecse321.foodtruck.persistence;

import ca.mcgill.ecse321.foodtruck.model.Transaction;
import ca.mcgill.ecse321.foodtruck.model.TransactionManager;
import ca.mcgill.ecse321.scorekeeper.shared.persistence.XStreamPersistence;

import java.io.FileNotFoundException;
import java.util.Iterator;

public class PersistenceTransactionRegistration {

	private static String fileName = "transactionregistration.xml";

	public static void initializeXStream() {
		XStreamPersistence.setFilename(fileName);
		
		// @formatter:off
		XStreamPersistence.setAlias("transaction", Transaction.class);
		XStreamPersistence.setAlias("transactionManager", TransactionManager.class);
		
		// @formatter:on
	}

	public static void setFileName(String name) {
		// Affects only later calls, since the new name reaches XStreamPersistence at the next
		// initialize, load or save.
		fileName = name;
	}

	public static void loadTransactionManagementModel() {
		TransactionManager tm = TransactionManager.getInstance();
		TransactionManager tm2;
		initializeXStream();
		
		try {
			tm2 = (TransactionManager) XStreamPersistence.loadFromXMLwithXStream(fileName); 
		} catch (FileNotFoundException e) {
			tm2 = TransactionManager.getInstance(); 
			PersistenceTransactionRegistration.saveTransactionManagementModel(tm2); 
			return;
		}
		if (tm2 == null)
			return;

		tm.delete();

		Iterator<Transaction> tIt = tm2.getTransactions().iterator();

		while (tIt.hasNext())
			tm.addTransaction(tIt.next());

	}

	public static boolean saveTransactionManagementModel(TransactionManager t) {
		return XStreamPersistence.saveToXMLwithXStream(t, fileName);
	}
}
