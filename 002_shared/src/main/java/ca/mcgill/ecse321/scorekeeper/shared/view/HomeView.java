package ca.mcgill.ecse321.scorekeeper.shared.view;

/**
 * Holds no model references, so refreshing it has no effect.
 */
public class HomeView extends View {

	@Override
	public void update() {
		// We are not storing data here, nothing has to be updated in this view.
		
	}

}
