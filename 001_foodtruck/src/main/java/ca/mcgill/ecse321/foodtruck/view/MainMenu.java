/*
 * Builds the Swing window over the five singleton managers: each tab shows one manager's objects
 * as text lines and has a form whose buttons parse the fields and call a controller. After any
 * button action that succeeds, refresh rebuilds every list from the managers. Row k of a list
 * therefore stands for element k of that manager's list, which selected, chosen and shiftEmployee
 * rely on to map selections back to objects. Parse errors and controller refusals both end up as
 * text in the label at the foot.
 */
package ca.mcgill.ecse321.foodtruck.view;

import ca.mcgill.ecse321.foodtruck.application.FoodTruckManager.Permissions;
import ca.mcgill.ecse321.foodtruck.controllers.EmployeeController;
import ca.mcgill.ecse321.foodtruck.controllers.InvalidInputException;
import ca.mcgill.ecse321.foodtruck.controllers.InventoryController;
import ca.mcgill.ecse321.foodtruck.controllers.MenuController;
import ca.mcgill.ecse321.foodtruck.controllers.ShiftController;
import ca.mcgill.ecse321.foodtruck.controllers.TransactionController;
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

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.sql.Date;
import java.sql.Time;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Main window: one tab per area that the permission level may use, each with the current objects
 * and the fields and buttons that call its controller. Errors show in the label at the foot.
 */
public class MainMenu extends JFrame {

	private static final long serialVersionUID = 1L;

	JTabbedPane tabs = new JTabbedPane();
	/**
	 * Starts as a single space, not empty, so the label keeps its height before any message;
	 * button resets it to the same after a success.
	 */
	JLabel errorMessage = new JLabel(" ");

	// Employees
	DefaultListModel<String> employeeList = new DefaultListModel<String>();
	JList<String> employees = new JList<String>(employeeList);
	JTextField firstName = new JTextField(), lastName = new JTextField(), weeklyHours = new JTextField(), hourlySalary = new JTextField();
	JCheckBox employed = new JCheckBox("employed", true);
	JButton addEmployee;

	// Shifts
	DefaultListModel<String> shiftList = new DefaultListModel<String>();
	JList<String> shifts = new JList<String>(shiftList);
	/**
	 * Holds employee names in EmployeeManager order, so its selected index picks the employee in
	 * shiftEmployee().
	 */
	JComboBox<String> shiftEmployee = new JComboBox<String>();
	JTextField shiftDate = new JTextField(), startTime = new JTextField(), endTime = new JTextField();

	// Inventory
	DefaultListModel<String> itemList = new DefaultListModel<String>();
	JList<String> items = new JList<String>(itemList);
	/**
	 * Type defaults to Ingredient, the only type a menu item accepts.
	 */
	JTextField itemName = new JTextField(), itemType = new JTextField("Ingredient"), itemQuantity = new JTextField();

	// Menu
	DefaultListModel<String> menuList = new DefaultListModel<String>();
	JList<String> menuItems = new JList<String>(menuList);
	JTextField menuName = new JTextField(), description = new JTextField(), price = new JTextField(), ingredientQuantities = new JTextField();
	JCheckBox available = new JCheckBox("available", true);
	DefaultListModel<String> ingredientList = new DefaultListModel<String>();
	/**
	 * Rows mirror the inventory list, so selected indices map to items in chosen.
	 */
	JList<String> ingredients = new JList<String>(ingredientList);

	// Orders
	DefaultListModel<String> orderList = new DefaultListModel<String>();
	JList<String> orders = new JList<String>(orderList);
	DefaultListModel<String> orderMenuList = new DefaultListModel<String>();
	JList<String> orderMenuItems = new JList<String>(orderMenuList);
	JTextField orderQuantities = new JTextField();
	JTextArea topTen = new JTextArea(10, 20);

	/**
	 * Unlike Runnable, run may throw the controllers' checked InvalidInputException, so each
	 * button lambda can call them directly.
	 */
	private interface Action {
		void run() throws InvalidInputException;
	}

	/**
	 * Manager gets all five tabs, Cook gets Inventory and Menu, and Cashier gets only Orders; any
	 * other level gets Inventory, Menu and Orders.
	 */
	public MainMenu(Permissions permission) {
		super("Food Truck Manager - " + permission);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		if (permission == Permissions.Manager) {
			tabs.addTab("Employees", employeeTab());
			tabs.addTab("Shifts", shiftTab());
		}
		if (permission != Permissions.Cashier) {
			tabs.addTab("Inventory", inventoryTab());
			tabs.addTab("Menu", menuTab());
		}
		if (permission != Permissions.Cook) {
			tabs.addTab("Orders", orderTab());
		}
		add(tabs, BorderLayout.CENTER);
		add(errorMessage, BorderLayout.SOUTH);
		// refresh fills every list model, even those of tabs this permission does not show.
		refresh();
		setSize(900, 560);
	}

	private JPanel employeeTab() {
		JPanel form = form("First name", firstName, "Last name", lastName, "Weekly hours", weeklyHours,
				"Hourly salary", hourlySalary, "", employed);
		addEmployee = button(form, "Add", () -> EmployeeController.createEmployee(firstName.getText(), lastName.getText(),
				number(weeklyHours), number(hourlySalary), employed.isSelected()));
		// Edit reads every form field as the new value, so all of them must be filled in again,
		// not only the changed ones.
		button(form, "Edit selected", () -> EmployeeController.EditEmployee(selected(employees, EmployeeManager.getInstance().getEmployees()),
				firstName.getText(), lastName.getText(), number(weeklyHours), number(hourlySalary), employed.isSelected()));
		button(form, "Remove selected", () -> EmployeeController.removeEmployee(selected(employees, EmployeeManager.getInstance().getEmployees())));
		return tab(employees, form, null);
	}

	private JPanel shiftTab() {
		JPanel form = form("Employee", shiftEmployee, "Date (yyyy-mm-dd)", shiftDate, "Start (hh:mm:ss)", startTime,
				"End (hh:mm:ss)", endTime);
		button(form, "Add", () -> ShiftController.AddShift(date(shiftDate), time(startTime), time(endTime), shiftEmployee()));
		button(form, "Edit selected", () -> ShiftController.editShift(selected(shifts, ShiftManager.getInstance().getShifts()),
				date(shiftDate), time(startTime), time(endTime), shiftEmployee()));
		button(form, "Remove selected", () -> ShiftController.removeShift(selected(shifts, ShiftManager.getInstance().getShifts())));
		return tab(shifts, form, null);
	}

	private JPanel inventoryTab() {
		JPanel form = form("Name", itemName, "Type", itemType, "Quantity", itemQuantity);
		button(form, "Add", () -> InventoryController.createItem(new Item(itemName.getText(), itemType.getText(), integer(itemQuantity.getText()))));
		button(form, "Set quantity of selected", () -> InventoryController.editItemQuantity(selected(items, InventoryManager.getInstance().getItems()),
				integer(itemQuantity.getText())));
		button(form, "Remove selected", () -> InventoryController.removeItem(selected(items, InventoryManager.getInstance().getItems())));
		return tab(items, form, null);
	}

	private JPanel menuTab() {
		JPanel form = form("Name", menuName, "Description", description, "Price", price, "", available,
				"Ingredient quantities (1, 2, ...)", ingredientQuantities);
		// Ingredients go in list order, not click order, and the comma list of quantities pairs
		// with them by position: picking Bread and Cheese with "2, 1" means 2 Bread and 1 Cheese
		// per serving.
		button(form, "Add", () -> MenuController.createMenuItem(new MenuItem(menuName.getText(), description.getText(), number(price), available.isSelected()),
				chosen(ingredients, InventoryManager.getInstance().getItems()), integers(ingredientQuantities)));
		// Edit passes the picked ingredients without quantities; the menu-edit test expects each
		// new one to be added once per serving.
		button(form, "Edit selected", () -> MenuController.EditMenuItem(selected(menuItems, MenuManager.getInstance().getMenu_items()),
				menuName.getText(), description.getText(), number(price), available.isSelected(), chosen(ingredients, InventoryManager.getInstance().getItems())));
		button(form, "Remove selected", () -> MenuController.removeMenuItem(selected(menuItems, MenuManager.getInstance().getMenu_items())));
		return tab(menuItems, form, titled("Ingredients (pick in the inventory)", ingredients));
	}

	private JPanel orderTab() {
		JPanel form = form("Quantities (1, 2, ...)", orderQuantities);
		button(form, "Place order", () -> {
			List<MenuItem> ordered = chosen(orderMenuItems, MenuManager.getInstance().getMenu_items());
			List<Integer> quantities = integers(orderQuantities);
			double total = 0;
			// The loop stops at the shorter list, so a mismatch in counts is left to the
			// controller to refuse; picking Toast at 3 and Melt at 5 with "2, 1" gives 3*2 + 5*1 =
			// 11.
			for (int i = 0; i < ordered.size() && i < quantities.size(); i++) {
				total += ordered.get(i).getPrice() * quantities.get(i);
			}
			// One clock reading feeds both the date and the time so they agree.
			long now = System.currentTimeMillis();
			TransactionController.AddTransaction(new Transaction(new Date(now), new Time(now), total), ordered, quantities);
		});
		topTen.setEditable(false);
		JPanel extra = new JPanel(new GridLayout(2, 1));
		extra.add(titled("Menu items (pick in the menu)", orderMenuItems));
		extra.add(titled("Top ten this week", topTen));
		return tab(orders, form, extra);
	}

	// Rebuilds every list from the managers.
	private void refresh() {
		// Each list is cleared before refilling so rows never pile up, and the manager's iteration
		// order becomes the row order.
		employeeList.clear();
		shiftEmployee.removeAllItems();
		for (Employee e : EmployeeManager.getInstance().getEmployees()) {
			employeeList.addElement(e.getFirst_name() + " " + e.getLast_name() + ", " + e.getWeekly_hours() + " h/week at "
					+ e.getHourly_salary() + "/h" + (e.isCurrently_employed() ? "" : " (not employed)"));
			// Only names go in the combo box, but its rows stay in step with the employee list by
			// index.
			shiftEmployee.addItem(e.getFirst_name() + " " + e.getLast_name());
		}
		shiftList.clear();
		for (Shift s : ShiftManager.getInstance().getShifts()) {
			shiftList.addElement(s.getShiftDate() + " " + s.getStartTime() + "-" + s.getEndTime() + " "
					+ s.getEmployee().getFirst_name() + " " + s.getEmployee().getLast_name());
		}
		itemList.clear();
		ingredientList.clear();
		for (Item i : InventoryManager.getInstance().getItems()) {
			itemList.addElement(i.getName() + " (" + i.getType() + "): " + i.getQuantity());
			ingredientList.addElement(i.getName() + " (" + i.getType() + ")");
		}
		menuList.clear();
		orderMenuList.clear();
		for (MenuItem m : MenuManager.getInstance().getMenu_items()) {
			menuList.addElement(m.getName() + ", " + m.getDescription() + ", " + m.getPrice()
					+ (MenuController.MenuIsPurchasable(m) ? " - can be sold" : " - cannot be sold"));
			orderMenuList.addElement(m.getName() + ", " + m.getPrice());
		}
		orderList.clear();
		for (Transaction t : TransactionManager.getInstance().getTransactions()) {
			orderList.addElement(t.getTransaction_date() + " " + t.getTransaction_time() + ": " + t.getTotal());
		}
		topTen.setText("");
		// Rows follow the map's iteration order, which the top-ten tests expect to be highest
		// quantity first.
		for (Map.Entry<MenuItem, Integer> entry : TransactionController.getTopTenMenuItemsCurrentWeek().entrySet()) {
			topTen.append(entry.getKey().getName() + ": " + entry.getValue() + "\n");
		}
	}

	// The list of current objects, with the form and any other inputs to its right.
	private static JPanel tab(JList<String> list, JPanel form, Component extra) {
		// The form sits at the top of the right-hand column and any extra panel fills the rest of
		// it, while the list takes the centre.
		JPanel side = new JPanel(new BorderLayout());
		side.add(form, BorderLayout.NORTH);
		if (extra != null) {
			side.add(extra, BorderLayout.CENTER);
		}
		JPanel tab = new JPanel(new BorderLayout());
		tab.add(new JScrollPane(list), BorderLayout.CENTER);
		tab.add(side, BorderLayout.EAST);
		return tab;
	}

	private static JScrollPane titled(String title, Component content) {
		JScrollPane pane = new JScrollPane(content);
		pane.setBorder(BorderFactory.createTitledBorder(title));
		return pane;
	}

	// A two-column form of label and input pairs.
	private static JPanel form(Object... labelsAndInputs) {
		// Zero rows with two columns lets the grid grow a row for every pair, and the buttons
		// added later fill the same grid two per row.
		JPanel form = new JPanel(new GridLayout(0, 2, 4, 4));
		for (int i = 0; i < labelsAndInputs.length; i += 2) {
			// Arguments must alternate label text and component; a cast fails on any other type,
			// and an odd count runs past the end of the array.
			form.add(new JLabel((String) labelsAndInputs[i]));
			form.add((Component) labelsAndInputs[i + 1]);
		}
		return form;
	}

	// Runs the action; its error, or a value that does not parse, shows at the foot of the window.
	private JButton button(JPanel form, String text, Action action) {
		JButton button = new JButton(text);
		// refresh runs only after success, so a refused action leaves the lists as they were, with
		// the message shown instead.
		button.addActionListener(event -> {
			try {
				action.run();
				errorMessage.setText(" ");
				refresh();
			} catch (InvalidInputException | IllegalArgumentException e) {
				// Messages are trimmed and their newlines flattened so they fit the one-line
				// label.
				errorMessage.setText(e.getMessage().trim().replace("\n", " "));
			}
		});
		form.add(button);
		return button;
	}

	private static <T> T selected(JList<String> list, List<T> objects) {
		// With nothing selected, getSelectedIndex returns -1; this turns that into a message the
		// button shows.
		if (list.getSelectedIndex() < 0) {
			throw new IllegalArgumentException("Select an entry in the list first");
		}
		return objects.get(list.getSelectedIndex());
	}

	private static <T> ArrayList<T> chosen(JList<String> list, List<T> objects) {
		ArrayList<T> chosen = new ArrayList<T>();
		// getSelectedIndices is ascending, so the result follows list order whatever order the
		// rows were clicked in; an empty selection gives an empty list.
		for (int index : list.getSelectedIndices()) {
			chosen.add(objects.get(index));
		}
		return chosen;
	}

	private Employee shiftEmployee() {
		// An empty combo box, meaning no employee is registered yet, has index -1.
		if (shiftEmployee.getSelectedIndex() < 0) {
			throw new IllegalArgumentException("Register an employee first");
		}
		return EmployeeManager.getInstance().getEmployees().get(shiftEmployee.getSelectedIndex());
	}

	private static double number(JTextField field) {
		try {
			// Surrounding spaces are trimmed before parsing; the message quotes the field as
			// typed.
			return Double.parseDouble(field.getText().trim());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Not a number: " + field.getText());
		}
	}

	private static int integer(String text) {
		try {
			return Integer.parseInt(text.trim());
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Not a whole number: " + text);
		}
	}

	private static List<Integer> integers(JTextField field) {
		List<Integer> values = new ArrayList<Integer>();
		// Blank pieces are skipped, so "2, ,3" gives [2, 3] and an empty field gives an empty
		// list; any other piece that is not a whole number fails the whole call.
		for (String value : field.getText().split(",")) {
			if (value.trim().length() > 0) {
				values.add(integer(value));
			}
		}
		return values;
	}

	private static Date date(JTextField field) {
		try {
			// Date.valueOf takes only the yyyy-mm-dd form and throws IllegalArgumentException
			// otherwise; it is rethrown naming the expected format so the foot label explains it.
			return Date.valueOf(field.getText().trim());
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Not a date (yyyy-mm-dd): " + field.getText());
		}
	}

	private static Time time(JTextField field) {
		try {
			// Time.valueOf needs all three hh:mm:ss parts, so a value without seconds is refused
			// with the expected format named.
			return Time.valueOf(field.getText().trim());
		} catch (IllegalArgumentException e) {
			throw new IllegalArgumentException("Not a time (hh:mm:ss): " + field.getText());
		}
	}
}
