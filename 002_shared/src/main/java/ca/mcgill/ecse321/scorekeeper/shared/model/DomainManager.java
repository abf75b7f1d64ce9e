/*
 * Keeps the single in-memory registry of shots, teams, penalties, players and matches. Model
 * constructors take their id from the matching count and then register themselves through the add
 * methods, which place each object at the index equal to its id, so the by-id lookups are plain
 * list reads. getInstance loads the registry from persistence on first use, and close saves it and
 * drops the instance so the next getInstance loads again.
 */
package ca.mcgill.ecse321.scorekeeper.shared.model;

import ca.mcgill.ecse321.scorekeeper.shared.persistence.ScoreKeeperPersistence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DomainManager {

	private static DomainManager domainManager = null;
	private List<Shot> shots;
	private List<Team> teams;
	private List<Penalty> penalties;
	private List<Player> players = new ArrayList<Player>();
	private List<Match> matches = new ArrayList<Match>();
	
	/*
	 * Returns domain instance (Complexity 3)
	 * Handles persistence errors (1)
	 */
	public static synchronized DomainManager getInstance(){
		// Built lazily; if loading from persistence throws for any reason, an empty registry is
		// used instead, and synchronized keeps concurrent first calls from creating two instances.
		if (domainManager == null){
			try {
				domainManager =
				    ScoreKeeperPersistence.loadScoreKeeperModel();
			} catch (Exception e) {
				domainManager = new DomainManager();
			}
		}
		return domainManager;
	}
	//constructor
	//Package private so that instances outside this package are obtained through getInstance()
	DomainManager() {
		this.shots = new ArrayList<Shot>();
		this.teams = new ArrayList<Team>();
		this.penalties = new ArrayList<Penalty>();
	}
	
	/**
	 * Returns false when the shot is already in the list; otherwise inserts it at its id. With 4
	 * shots held, a new Shot gets id 4 and lands at index 4, the end of the list; on an empty list
	 * the loop never runs and the shot is added directly. The other add methods follow the same
	 * rule.
	 */
	public boolean addShot(Shot shot){
		for(int i=0; i<shots.size(); i++){
			if(shots.contains(shot)){
				return false;
			}
		}
		shots.add(shot.getShotId(),shot);
		return true;
	}
	
	public boolean addPenalty(Penalty penalty){
		for(int i=0; i<penalties.size(); i++){
			if(penalties.contains(penalty)){
				return false;
			}
		}
		penalties.add(penalty.getPenaltyId(),penalty);
		return true;
	}
	
	public boolean addPlayer(Player player){
		for(int i=0; i<players.size(); i++){
			if(players.contains(player)){
				return false;
			}
		}
		players.add(player.getPlayerId(),player);
		return true;
	}
	
	public boolean addMatch(Match match){
		for(int i=0; i<matches.size(); i++){
			if(matches.contains(match)){
				return false;
			}
		}
		matches.add(match.getMatchId(),match);
		return true;
	}
	
	public boolean addTeam(Team team){
		for(int i=0; i<teams.size(); i++){
			if(teams.contains(team)){
				return false;
			}
		}
		teams.add(team.getTeamId(),team);
		return true;
	}
	
	public List<Team> getTeams(){
		// Callers get a read-only view that still reflects later additions to the registry.
		List<Team> tList = Collections.unmodifiableList(this.teams);
		return tList;
	}
	
	public int numberOfTeams(){
		return this.teams.size();
	}
	
	public List<Penalty> getPenalties(){
		List<Penalty> pList = Collections.unmodifiableList(this.penalties);
		return pList;
	}
	
	public int numberOfPenalties(){
		return this.penalties.size();
	}
	
	public List<Shot> getShots(){
		List<Shot> sList = Collections.unmodifiableList(this.shots);
		return sList;
	}
	
	public int numberOfShots(){
		return this.shots.size();
	}
	
	public List<Player> getPlayers(){
		List<Player> pList = Collections.unmodifiableList(this.players);
		return pList;
	}
	
	public int numberOfPlayers(){
		return this.players.size();
	}
	
	public List<Match> getMatches(){
		List<Match> mList = Collections.unmodifiableList(this.matches);
		return mList;
	}
	
	public int numberOfMatches(){
		return this.matches.size();
	}
	
	public Team getTeamById(int id){
		try {
			// An id outside 0 to size minus one, negative included, yields null instead of an
			// exception.
			return this.teams.get(id);
		}
		catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public Player getPlayerById(int id){
		try {
			return this.players.get(id);
		}
		catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public Shot getShotById(int id){
		try {
			return this.shots.get(id);
		}
		catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public Penalty getPenaltyById(int id){
		try {
			return this.penalties.get(id);
		}
		catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	public Match getMatchById(int id){
		try {
			return this.matches.get(id);
		}
		catch (IndexOutOfBoundsException e) {
			return null;
		}
	}
	
	/*
	 * Saves domain and resets all data stored within class
	 */
	public boolean close(){
		
		// Persists first, then empties every list and nulls the singleton, so the next getInstance
		// call loads a fresh registry from persistence.
		ScoreKeeperPersistence.saveScoreKeeperModel();
		
		this.players.clear();
		this.matches.clear();
		this.shots.clear();
		this.teams.clear();		
		this.penalties.clear();
		
		domainManager = null;
	
		return true;
	}
	
	
}
