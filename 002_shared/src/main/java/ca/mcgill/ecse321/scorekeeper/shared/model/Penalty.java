package ca.mcgill.ecse321.scorekeeper.shared.model;

public class Penalty {
	
	private int penaltyId;
	private PenaltyType type;
	private Player penalizedPlayer;

	
	/**
	 * The id is the penalty count before registration, so it matches the penalty's index in the
	 * domain list.
	 */
	public Penalty(PenaltyType type) {
		//Create penalty id from domain manager, ensuring that it is unique
		this.penaltyId = DomainManager.getInstance().numberOfPenalties();
		
		this.type = type;
		//Add penalty to domain model
		DomainManager.getInstance().addPenalty(this);
	}

	public void setType(PenaltyType type) {
		this.type = type;
	}

	public PenaltyType getType() {
		return type;
	}
	
	public int getPenaltyId() {
		return penaltyId;
	}
	
	/*
	 * Returns player that got this penalty (complexity 4)
	 */
	public Player getPenalizedPlayer()
	{
		// Scans every player's penalties by id; null when no player holds this penalty.
		for (Player player : DomainManager.getInstance().getPlayers())
		{
			for (Penalty penalty : player.getPenalties())
			{
				if(penalty.getPenaltyId() == this.penaltyId)
				{
					return player;
				}
			}
		}
		return null;
	}
}
