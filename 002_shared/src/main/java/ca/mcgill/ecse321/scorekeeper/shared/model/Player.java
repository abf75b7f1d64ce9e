/*
 * Holds one player's identity and statistics: the constructor takes the next id from the domain
 * manager's player count and registers itself there, while shots, shots against and penalties are
 * appended by the match controller as events are recorded. Goal and penalty counts feed team
 * totals through the TeamPlayer methods.
 */
package ca.mcgill.ecse321.scorekeeper.shared.model;

import java.util.ArrayList;
import java.util.List;

public class Player extends TeamPlayer{

	private int playerId;
	private int number;
	private String name;	
	private String position;
	private List<Shot> shots;
	private List<Penalty> penalties;
	private List<Shot> shotsAgainst;
	
	public Player(String name) {	
		// A null name throws before an id is taken or the player is registered, so the domain is
		// left unchanged.
		if(name == null)
			throw new RuntimeException("can't create player without a name");
		
		//Create player id from domain manager, ensuring that it is unique
		this.playerId = DomainManager.getInstance().numberOfPlayers();
		this.name = name;
		this.shots = new ArrayList<Shot>();
		this.penalties = new ArrayList<Penalty>();
		this.shotsAgainst = new ArrayList<Shot>();
		//Add player to domain model
		DomainManager.getInstance().addPlayer(this);
	}
	
	public void setNumber(int number) {
		this.number = number;
	}
	
	public void setPosition(String position) {
		this.position = position;
	}
	
	public String getPosition() {
		return this.position;
	}
	
	public int getNumber() {
		return this.number;
	}
	
	public String getName() {
		return this.name;
	}
	
	public int getPlayerId() {
		return this.playerId;
	}
	
	/**
	 * Returns the internal list itself, so changes made by the caller alter this player's record.
	 */
	public List<Shot> getShots(){
		return this.shots;
	}
	
	public List<Shot> getShotsAgainst(){
		return this.shotsAgainst;
	}
	
	public int numberOfShots(){
		return this.shots.size();
	}
	
	public void addShot(Shot shot){
		this.shots.add(shot);
	}
	
	public List<Penalty> getPenalties(){
		return this.penalties;
	}
	
	@Override
	public int numberOfPenalties(){
		return penalties.size();
	}
	
	/*
	 * Add penalty to list
	 */
	public void addPenalty(Penalty penalty){
		this.penalties.add(penalty);
	}
	
	/*
	 * Find number of goals based on shot status (complexity 2)
	 */
	@Override
	public int numberOfGoals(){
		int goals = 0;
		// Counts only shots whose status is true; for example scored, missed, scored gives 2.
		for(int i=0; i<shots.size(); i++){
			if(shots.get(i).getShotStatus()) goals++;
		}
		return goals;
	}
	
	public void addShotAgainst(Shot shot){
		this.shotsAgainst.add(shot);
	}
	
	@Override
	public String toString()
	{
		return this.name;
	}
}
