package ca.mcgill.ecse321.scorekeeper.shared.model;

public class Shot {
	
	//attributes 
	private int shotId;
	private boolean wasScored;
	
	
	//constructor
	public Shot(boolean wasScored) {
		// The id is taken before registering, so it equals the shot's index in the domain list.
		this.shotId = DomainManager.getInstance().numberOfShots();
		
		this.wasScored = wasScored;
		//Add shot to domain model
		DomainManager.getInstance().addShot(this);
	}

	public int getShotId() {
		return shotId;
	}

	public boolean getShotStatus() {
		return wasScored;
	}
	
	/*
	 * Returns the shooter for this shot and the goalie facing this shot
	 * Uses judgments and iterations to retrieve proper info from domain
	 * Complexity 9
	 * 
	 */
	public Player getShooter()
	{
		// Finds the owner by id across all players, or null if none. getGoalie does the same over
		// shots against.
		for (Player player : DomainManager.getInstance().getPlayers())
		{
			for (Shot shot : player.getShots())
			{
				if (shot.getShotId() == this.shotId)
				{
					return player;
				}
			}
		}
		return null;
	}
	
	public Player getGoalie()
	{
		for (Player player : DomainManager.getInstance().getPlayers())
		{
			for (Shot shot : player.getShotsAgainst())
			{
				if (shot.getShotId() == this.shotId)
				{
					return player;
				}
			}
		}
		return null;
	}
}
