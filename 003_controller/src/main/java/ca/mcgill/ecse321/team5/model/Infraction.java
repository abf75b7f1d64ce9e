package ca.mcgill.ecse321.team5.model;

public class Infraction {

	// The infraction's kind as entered, e.g. "yellow"
	private String kind;

	public Infraction(String kind) {
		this.kind = kind;
	}

	public String getKind() {
		return kind;
	}
}
