/*
 * Exercises the five controllers against the singleton managers and their XML registration files,
 * which reset points at files under target and empties before each test. Refusals are checked
 * through assertRefused, which needs an InvalidInputException whose message contains the given
 * text. The helpers employee, menuItem and order build valid objects through the controllers, so
 * later steps work on registered data. Because the managers are shared singletons, each test
 * relies on setUp to start from only the Bread and Cheese inventory items.
 */
package ca.mcgill.ecse321.foodtruck.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import ca.mcgill.ecse321.foodtruck.model.Employee;
import ca.mcgill.ecse321.foodtruck.model.EmployeeManager;
import ca.mcgill.ecse321.foodtruck.model.InventoryManager;
import ca.mcgill.ecse321.foodtruck.model.Item;
import ca.mcgill.ecse321.foodtruck.model.MenuItem;
import ca.mcgill.ecse321.foodtruck.model.MenuManager;
import ca.mcgill.ecse321.foodtruck.model.Shift;
import ca.mcgill.ecse321.foodtruck.model.ShiftManager;
import ca.mcgill.ecse321.foodtruck.model.Transaction;
import ca.mcgill.ecse321.foodtruck.model.TransactionManager;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceEmployeeRegistration;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceInventoryRegistration;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceMenuRegistration;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceShiftRegistration;
import ca.mcgill.ecse321.foodtruck.persistence.PersistenceTransactionRegistration;

import java.io.File;
import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class FoodTruckControllersTest {

	/**
	 * Nine and five o'clock, a start that precedes the end, used wherever a valid shift is needed.
	 */
	private static final Time NINE = Time.valueOf("09:00:00"), FIVE = Time.valueOf("17:00:00");
	/**
	 * Kept as fields so tests can edit the same objects the inventory holds.
	 */
	private Item bread, cheese;

	private static void deleteFiles() {
		for (String name : new String[] {"employee", "shift", "inventory", "menu", "transaction"}) {
			// File.delete just returns false for a missing file, so a missing file is not an
			// error.
			new File("target/test-" + name + ".xml").delete();
		}
	}

	private static void loadAll() {
		PersistenceEmployeeRegistration.loadEmployeeManagementModel();
		PersistenceShiftRegistration.loadShiftManagementModel();
		PersistenceInventoryRegistration.loadInventoryManagementModel();
		PersistenceMenuRegistration.loadMenuManagementModel();
		PersistenceTransactionRegistration.loadTransactionManagementModel();
	}

	/** Points every registration file at target/ and empties the five managers. */
	public static void reset() {
		// Old files are removed first so no test can load data written by an earlier one; the
		// managers are emptied too because, as singletons, they outlive each test.
		deleteFiles();
		PersistenceEmployeeRegistration.setFileName("target/test-employee.xml");
		PersistenceShiftRegistration.setFileName("target/test-shift.xml");
		PersistenceInventoryRegistration.setFileName("target/test-inventory.xml");
		PersistenceMenuRegistration.setFileName("target/test-menu.xml");
		PersistenceTransactionRegistration.setFileName("target/test-transaction.xml");
		EmployeeManager.getInstance().delete();
		ShiftManager.getInstance().delete();
		InventoryManager.getInstance().delete();
		MenuManager.getInstance().delete();
		TransactionManager.getInstance().delete();
	}

	@Before
	public void setUp() throws Exception {
		reset();
		// Bread at 10 and Cheese at 4 set the stock levels that the purchasable and menu tests
		// reason about.
		bread = new Item("Bread", "Ingredient", 10);
		cheese = new Item("Cheese", "Ingredient", 4);
		InventoryController.createItem(bread);
		InventoryController.createItem(cheese);
	}

	private interface Action {
		/**
		 * Declared to throw Exception so lambdas can call methods that throw checked exceptions.
		 */
		void run() throws Exception;
	}

	private static void assertRefused(String message, Action action) {
		try {
			action.run();
			// fail throws AssertionError, an Error rather than an Exception, so the catch below
			// does not swallow it and a missing refusal fails the test.
			fail("expected: " + message);
		} catch (Exception e) {
			// Any other exception, or an InvalidInputException with a different message, fails
			// with its message; matching is by substring, so a trailing period may be left off.
			assertTrue(e.getMessage(), e instanceof InvalidInputException && e.getMessage().contains(message));
		}
	}

	private static Employee employee(String first) throws InvalidInputException {
		EmployeeController.createEmployee(first, "Smith", 20, 15, true);
		List<Employee> employees = EmployeeManager.getInstance().getEmployees();
		// The new employee is taken as the last one, since the manager appends in order.
		return employees.get(employees.size() - 1);
	}

	private static MenuItem menuItem(String name, double price, Item item, int quantity) throws InvalidInputException {
		MenuItem m = new MenuItem(name, "tasty", price, true);
		// Copies into ArrayList so the controller receives growable lists rather than the
		// fixed-size lists Arrays.asList returns.
		MenuController.createMenuItem(m, new ArrayList<Item>(Arrays.asList(item)), new ArrayList<Integer>(Arrays.asList(quantity)));
		return m;
	}

	private static void order(String date, MenuItem m, int quantity) throws InvalidInputException {
		// The total is price times quantity, so Toast at 3 ordered twice records 6.
		TransactionController.AddTransaction(new Transaction(Date.valueOf(date), NINE, m.getPrice() * quantity),
				new ArrayList<MenuItem>(Arrays.asList(m)), new ArrayList<Integer>(Arrays.asList(quantity)));
	}

	@Test
	public void createEmployeeAndItsRefusals() throws Exception {
		Employee ana = employee("Ana");
		assertEquals("Smith", ana.getLast_name());
		assertRefused("Employee first name cannot be empty.", () -> EmployeeController.createEmployee(" ", "Lee", 20, 15, true));
		assertRefused("Employee hours must be a positive, non-zero number.", () -> EmployeeController.createEmployee("Bo", "Lee", 0, 15, true));
		assertRefused("Employee salary must be a positive, non-zero number.", () -> EmployeeController.createEmployee("Bo", "Lee", 20, -1, true));
		// The same first and last name is refused even though hours, salary and employment differ.
		assertRefused("Cannot add duplicate employee.", () -> EmployeeController.createEmployee("Ana", "Smith", 30, 18, false));
		// Only Ana remains after the four refusals.
		assertEquals(1, EmployeeManager.getInstance().getEmployees().size());
	}

	@Test
	public void editEmployee() throws Exception {
		Employee ana = employee("Ana");
		EmployeeController.EditEmployee(ana, "Anna", "Lee", 30, 18, false);
		assertEquals("Anna", ana.getFirst_name());
		assertEquals(18, ana.getHourly_salary(), 0);
		assertFalse(ana.isCurrently_employed());
		assertRefused("Employee last name cannot be empty", () -> EmployeeController.EditEmployee(ana, "Anna", "", 30, 18, true));
	}

	@Test
	public void removeEmployeeTakesItOutOfManagerAndFile() throws Exception {
		Employee ana = employee("Ana");
		employee("Bo");
		EmployeeController.removeEmployee(ana);
		assertEquals(1, EmployeeManager.getInstance().getEmployees().size());
		// Reloading from the file shows the removal was written out, not only applied in memory.
		PersistenceEmployeeRegistration.loadEmployeeManagementModel();
		assertEquals("Bo", EmployeeManager.getInstance().getEmployees().get(0).getFirst_name());
		assertEquals(1, EmployeeManager.getInstance().getEmployees().size());
	}

	@Test
	public void addShiftAndItsRefusals() throws Exception {
		Employee ana = employee("Ana");
		ShiftController.AddShift(Date.valueOf("2027-01-05"), NINE, FIVE, ana);
		assertRefused("Shift start time cannot be after shift end time", () -> ShiftController.AddShift(Date.valueOf("2027-01-06"), FIVE, NINE, ana));
		Employee stranger = new Employee("Cy", "Doe", true, 10, 10);
		// A stranger built directly was never passed to createEmployee, so the manager does not
		// hold it.
		assertRefused("Employee is not registered", () -> ShiftController.AddShift(Date.valueOf("2027-01-06"), NINE, FIVE, stranger));
		assertRefused("Cannot have duplicate shifts", () -> ShiftController.AddShift(Date.valueOf("2027-01-05"), NINE, FIVE, ana));
		assertRefused("Shift cannot be empty", () -> ShiftController.AddShift(null));
		assertRefused("Shift start time cannot be empty", () -> ShiftController.AddShift(Date.valueOf("2027-01-06"), null, FIVE, ana));
		// the same day of another month is another shift
		ShiftController.AddShift(Date.valueOf("2027-02-05"), NINE, FIVE, ana);
		assertEquals(2, ShiftManager.getInstance().getShifts().size());
	}

	@Test
	public void editAndRemoveTheShiftOfTheGivenDate() throws Exception {
		Employee ana = employee("Ana");
		ShiftController.AddShift(Date.valueOf("2027-01-05"), NINE, FIVE, ana);
		ShiftController.AddShift(Date.valueOf("2027-02-05"), NINE, FIVE, ana);
		// Index 0 and 1 follow the order of the two AddShift calls.
		Shift january = ShiftManager.getInstance().getShifts().get(0), february = ShiftManager.getInstance().getShifts().get(1);
		ShiftController.editShift(february, Date.valueOf("2027-02-06"), NINE, Time.valueOf("12:00:00"), ana);
		// Editing february leaves january's date untouched, so the edit hits only the given shift.
		assertEquals(Date.valueOf("2027-01-05"), january.getShiftDate());
		assertEquals(Date.valueOf("2027-02-06"), february.getShiftDate());
		assertEquals(Time.valueOf("12:00:00"), february.getEndTime());
		assertRefused("Shift end time cannot be empty", () -> ShiftController.editShift(january, Date.valueOf("2027-01-05"), NINE, null, ana));
		ShiftController.removeShift(february);
		assertEquals(Arrays.asList(january), ShiftManager.getInstance().getShifts());
		// A second removal of the same shift is refused, since the manager no longer holds it.
		assertRefused("Cannot find the specified shift", () -> ShiftController.removeShift(february));
	}

	@Test
	public void inventoryItemsAndTheirRefusals() throws Exception {
		assertRefused("Item name cannot be empty", () -> InventoryController.createItem(new Item("", "Ingredient", 1)));
		assertRefused("Item type cannot be empty", () -> InventoryController.createItem(new Item("Ham", null, 1)));
		assertRefused("Item quantity cannot be negative", () -> InventoryController.createItem(new Item("Ham", "Ingredient", -1)));
		// Bread with another quantity is still a duplicate, as Item equality ignores quantity.
		assertRefused("Cannot have duplicate items", () -> InventoryController.createItem(new Item("Bread", "Ingredient", 3)));
		InventoryController.editItemQuantity(bread, 7);
		assertEquals(7, bread.getQuantity());
		assertRefused("Quantity must be a positive number.", () -> InventoryController.editItemQuantity(bread, -2));
		InventoryController.removeItem(bread);
		// Removal leaves only Cheese, compared through Item equality.
		assertEquals(Arrays.asList(cheese), InventoryManager.getInstance().getItems());
	}

	@Test
	public void createMenuItemAndItsRefusals() throws Exception {
		MenuItem toast = menuItem("Toast", 3, bread, 2);
		assertEquals(Arrays.asList(toast), MenuManager.getInstance().getMenu_items());
		assertEquals(Arrays.asList(bread), toast.getItems());
		// A Supply item is refused as an ingredient; Ham with 0 stock, never added to inventory,
		// is refused next.
		assertRefused("Can only add ingredients", () -> menuItem("Wrap", 3, new Item("Napkin", "Supply", 50), 1));
		assertRefused("non-available invetory item", () -> menuItem("Wrap", 3, new Item("Ham", "Ingredient", 0), 1));
		assertRefused("price has to be non-zero", () -> menuItem("Wrap", 0, bread, 1));
		assertRefused("Item quantity must be positive", () -> menuItem("Wrap", 3, bread, 0));
		// Two ingredients with one quantity fail the parallel-list pairing.
		assertRefused("Non Matching number of quantities", () -> MenuController.createMenuItem(new MenuItem("Wrap", "tasty", 3, true),
				new ArrayList<Item>(Arrays.asList(bread, cheese)), new ArrayList<Integer>(Arrays.asList(1))));
		assertRefused("has to have associated inventory items", () -> MenuController.createMenuItem(new MenuItem("Wrap", "tasty", 3, true),
				new ArrayList<Item>(), new ArrayList<Integer>()));
		// Only Toast is held after the six refusals.
		assertEquals(1, MenuManager.getInstance().getMenu_items().size());
	}

	@Test
	public void editAndRemoveMenuItem() throws Exception {
		MenuItem toast = menuItem("Toast", 3, bread, 2);
		// Cheese is not yet in Toast, so the edit adds it beside Bread rather than replacing it.
		MenuController.EditMenuItem(toast, "Cheese toast", "melted", 4.5, false, new ArrayList<Item>(Arrays.asList(cheese)));
		assertEquals("Cheese toast", toast.getName());
		assertEquals(4.5, toast.getPrice(), 0);
		assertFalse(toast.isAvailable());
		// the new ingredient is added once per serving
		assertEquals(Arrays.asList(bread, cheese), toast.getItems());
		assertEquals(Arrays.asList(2, 1), toast.getItemQuantity());
		MenuController.removeMenuItem(toast);
		assertTrue(MenuManager.getInstance().getMenu_items().isEmpty());
		assertRefused("Cannot find the specified menu item", () -> MenuController.removeMenuItem(toast));
	}

	@Test
	public void addingAtAnIndexPastTheEndPutsTheItemLast() throws Exception {
		MenuManager mM = MenuManager.getInstance();
		MenuItem toast = new MenuItem("Toast", "tasty", 3, true), melt = new MenuItem("Melt", "tasty", 5, true);
		// Index 1 on an empty list is past its end, and the item still goes in, at the end.
		assertTrue(mM.addMenu_itemAt(toast, 1));
		mM.addMenu_item(melt);
		// Moving Toast to index 2, past the end of a two-item list, places it last after Melt.
		assertTrue(mM.addOrMoveMenu_itemAt(toast, 2));
		assertEquals(Arrays.asList(melt, toast), mM.getMenu_items());
		Transaction t = new Transaction(Date.valueOf("2027-01-05"), NINE, 3);
		// Transaction is expected to follow the same past-the-end rule as MenuManager.
		assertTrue(t.addMenu_itemAt(toast, 1));
		t.addMenu_item(melt);
		assertTrue(t.addOrMoveMenu_itemAt(toast, 2));
		assertEquals(Arrays.asList(melt, toast), t.getMenu_items());
	}

	@Test
	public void menuItemIsPurchasableWhileStockAndAvailabilityAllow() throws Exception {
		// Melt needs 4 Cheese per serving against a stock of 4.
		MenuItem melt = menuItem("Melt", 5, cheese, 4);
		assertTrue(MenuController.MenuIsPurchasable(melt));
		InventoryController.editItemQuantity(cheese, 3);
		// At 3 Cheese, below the 4 a serving needs, Melt cannot be sold.
		assertFalse(MenuController.MenuIsPurchasable(melt));
		InventoryController.editItemQuantity(cheese, 9);
		melt.setAvailable(false);
		// A stock of 9 is enough, but an unavailable item still cannot be sold.
		assertFalse(MenuController.MenuIsPurchasable(melt));
	}

	@Test
	public void addTransactionAndItsRefusals() throws Exception {
		MenuItem toast = menuItem("Toast", 3, bread, 2);
		order("2027-01-05", toast, 2);
		Transaction t = TransactionManager.getInstance().getTransactions().get(0);
		// Toast at 3 times 2 gives the total of 6 that order computed.
		assertEquals(6, t.getTotal(), 0);
		assertEquals(Arrays.asList(2), t.getQuantities());
		assertRefused("Quantities must be positive", () -> order("2027-01-05", toast, 0));
		assertRefused("Total has to be a positive", () -> TransactionController.AddTransaction(new Transaction(Date.valueOf("2027-01-05"), NINE, 0),
				new ArrayList<MenuItem>(Arrays.asList(toast)), new ArrayList<Integer>(Arrays.asList(1))));
		// An empty quantity list against one menu item is refused.
		assertRefused("Quantities must match", () -> TransactionController.AddTransaction(new Transaction(Date.valueOf("2027-01-05"), NINE, 3),
				new ArrayList<MenuItem>(Arrays.asList(toast)), new ArrayList<Integer>()));
		// an order of some of another's items, at the same time and total, is another order
		MenuItem melt = menuItem("Melt", 6, cheese, 1);
		TransactionController.AddTransaction(new Transaction(Date.valueOf("2027-01-05"), NINE, 6),
				new ArrayList<MenuItem>(Arrays.asList(toast, melt)), new ArrayList<Integer>(Arrays.asList(2, 1)));
		order("2027-01-05", melt, 1);
		// The three orders share date, time and a total of 6 but differ in items or quantities, so
		// none counts as a duplicate.
		assertEquals(3, TransactionManager.getInstance().getTransactions().size());
		toast.setAvailable(false);
		assertRefused("unavailable menu items", () -> order("2027-01-05", toast, 1));
		// The refused order leaves the count at three.
		assertEquals(3, TransactionManager.getInstance().getTransactions().size());
		Transaction noQuantities = new Transaction(Date.valueOf("2027-01-05"), NINE, 6), other = new Transaction(Date.valueOf("2027-01-05"), NINE, 6);
		noQuantities.addMenu_item(toast);
		other.addMenu_item(toast);
		// Without quantities, two transactions with the same date, time, total and items compare
		// equal.
		assertTrue(noQuantities.equals(other));
	}

	@Test
	public void topTenOfTheCurrentWeek() throws Exception {
		MenuItem toast = menuItem("Toast", 3, bread, 1);
		MenuItem melt = menuItem("Melt", 5, cheese, 1);
		long now = System.currentTimeMillis();
		// Three orders today: Toast 1 and 4, Melt 2.
		order(new Date(now).toString(), toast, 1);
		order(new Date(now).toString(), melt, 2);
		order(new Date(now).toString(), toast, 4);
		// Eight days back, in milliseconds, falls outside the current week, so Melt's 9 there does
		// not count.
		order(new Date(now - 8L * 24 * 3600 * 1000).toString(), melt, 9);
		Map<MenuItem, Integer> top = TransactionController.getTopTenMenuItemsCurrentWeek();
		assertEquals(Arrays.asList(toast, melt), new ArrayList<MenuItem>(top.keySet()));
		// Toast sums to 1 + 4 = 5 and leads Melt's 2, so the map is ordered by quantity, highest
		// first.
		assertEquals(Arrays.asList(5, 2), new ArrayList<Integer>(top.values()));
	}

	@Test
	public void weeklyTopTenKeepsAWeekAcrossMonthsAndOnlyTenItems() throws Exception {
		// Bread stock is raised to 100 before the twelve single-Bread dishes are made.
		InventoryController.editItemQuantity(bread, 100);
		for (int i = 1; i <= 12; i++) {
			// Dish i is ordered i times, so quantities run from 1 to 12.
			order("2027-03-29", menuItem("Dish " + i, 1, bread, 1), i);
		}
		Calendar thursday = Calendar.getInstance();
		thursday.setTime(Date.valueOf("2027-04-01"));
		Map<MenuItem, Integer> top = TransactionController.getTopTenMenuItemsWeekly(thursday);
		// Twelve dishes are cut to ten: Dish 12, with the most, leads, and Dish 1 and Dish 2 drop
		// out.
		assertEquals(10, top.size());
		assertEquals("Dish 12", top.keySet().iterator().next().getName());
		// A fresh MenuItem named Dish 2 works as a key because MenuItem equality and hashCode use
		// only the name.
		assertFalse(top.containsKey(new MenuItem("Dish 2", "", 1, true)));
		thursday.setTime(Date.valueOf("2027-04-08"));
		// A day one week later sees none of those orders.
		assertTrue(TransactionController.getTopTenMenuItemsWeekly(thursday).isEmpty());
	}

	@Test
	public void everyChangeIsSavedAndLoadedBack() throws Exception {
		Employee ana = employee("Ana");
		ShiftController.AddShift(Date.valueOf("2027-01-05"), NINE, FIVE, ana);
		MenuItem toast = menuItem("Toast", 3, bread, 2);
		order("2027-01-05", toast, 2);
		// a load without its file keeps what is held and writes the file again
		deleteFiles();
		loadAll();
		// Counts are employees, shifts, items, menu items and transactions; the 2 is Bread and
		// Cheese.
		assertEquals(Arrays.asList(1, 1, 2, 1, 1), Arrays.asList(EmployeeManager.getInstance().getEmployees().size(),
				ShiftManager.getInstance().getShifts().size(), InventoryManager.getInstance().getItems().size(),
				MenuManager.getInstance().getMenu_items().size(), TransactionManager.getInstance().getTransactions().size()));
		// Emptying every manager forces the next load to rebuild all state from the files alone.
		EmployeeManager.getInstance().delete();
		ShiftManager.getInstance().delete();
		InventoryManager.getInstance().delete();
		MenuManager.getInstance().delete();
		TransactionManager.getInstance().delete();

		loadAll();
		assertEquals(Arrays.asList(ana), EmployeeManager.getInstance().getEmployees());
		// A freshly built Shift equals the loaded one, since Shift equality compares all four
		// values.
		assertEquals(Arrays.asList(new Shift(Date.valueOf("2027-01-05"), NINE, FIVE, ana)), ShiftManager.getInstance().getShifts());
		assertEquals(Arrays.asList(bread, cheese), InventoryManager.getInstance().getItems());
		// Cheese comes back with its quantity of 4, not just its name and type.
		assertEquals(4, InventoryManager.getInstance().getItems().get(1).getQuantity());
		MenuItem loaded = MenuManager.getInstance().getMenu_items().get(0);
		assertEquals(Arrays.asList(2), loaded.getItemQuantity());
		assertEquals(Arrays.asList(bread), loaded.getItems());
		assertTrue(MenuController.MenuIsPurchasable(loaded));
		// Bread at 1 is below the 2 per serving Toast needs, so the loaded dish is expected to
		// stop being purchasable.
		InventoryController.editItemQuantity(bread, 1);
		assertFalse(MenuController.MenuIsPurchasable(loaded));
		Transaction t = TransactionManager.getInstance().getTransactions().get(0);
		// Loaded and original Toast match through name-only MenuItem equality.
		assertEquals(Arrays.asList(toast), t.getMenu_items());
		assertEquals(6, t.getTotal(), 0);
	}
}
