package ca.mcgill.ecse321.scorekeeper.shared.view;

// Base class that every view extends

public abstract class View {

	/**
	 * Subclasses re-read any model data they cache.
	 */
	public abstract void update();
	
}
