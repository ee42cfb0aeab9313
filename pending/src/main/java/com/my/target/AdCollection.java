/*
 * Sorts ad tracking entries into separate collections by runtime type: a set for generic events, a
 * set of Point entries, a list of DurationEvent entries and a list of SimpleEvent entries. addStat
 * decides where each entry goes, and addStats and merge feed entries through it. merge can also
 * rescale the values of incoming points and duration events by a percentage. The getters return
 * copies, so changing a returned collection leaves this object unchanged.
 */
package com.my.target;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class AdCollection {

	private final Set<EventEntry> events = new HashSet<>();
	private final Set<Point> points = new HashSet<>();
	private final ArrayList<DurationEvent> durationStats = new ArrayList<>();
	private final ArrayList<SimpleEvent> simpleEvents = new ArrayList<>();

	private AdCollection() {}

	@NonNull
	public static AdCollection create() {
		return new AdCollection();
	}

	/**
	 * Scans only the generic events set, not points, duration events or simple events; the order
	 * of the result follows HashSet iteration order, which is unspecified.
	 */
	@NonNull
	public ArrayList<EventEntry> getEventsByType(@NonNull String type) {
		ArrayList<EventEntry> result = new ArrayList<>();
		for (EventEntry stat : events) {
			if (type.equals(stat.getType())) {
				result.add(stat);
			}
		}
		return result;
	}

	public void merge(@NonNull AdCollection statistics, float k) {
		events.addAll(new HashSet<>(statistics.events));
		simpleEvents.addAll(new ArrayList<>(statistics.simpleEvents));
		// When k is zero or negative, points and duration events are copied in unchanged, and
		// duration events skip the sorted insert in addStat.
		if (k <= 0f) {
			points.addAll(statistics.getPoints());
			durationStats.addAll(statistics.getDurationStats());
		} else {

			// getPoints copies the set but not the entries, so setValue and setDuration here
			// change the objects the source collection still holds. For example, a value of 200
			// with k = 50 becomes 200 * 50 / 100 = 100, and its duration becomes -1.
			for (Point point : statistics.getPoints()) {

				float value = point.getValue();
				if (value >= 0f) {
					value = value * k / 100f;
					point.setValue(value);
					point.setDuration(-1);
				}
				addStat(point);
			}
			for (DurationEvent stat : statistics.getDurationStats()) {

				float value = stat.getValue();
				if (value >= 0f) {
					value = value * k / 100f;
					stat.setValue(value);
					stat.setDuration(-1);
				}
				addStat(stat);
			}
		}

	}

	public void addStat(@NonNull EventEntry stat) {
		Set set;
		// The instanceof checks run in this order, so an entry matching more than one type goes to
		// the first branch that matches.
		if (stat instanceof Point) {
			set = points;
		} else if (stat instanceof DurationEvent) {
			stat = (DurationEvent) stat;

			// Keeps durationStats in descending duration order, with a new entry placed after
			// existing entries of equal duration. For example, inserting 6 into [10, 5, 2] moves
			// the index from 3 to 1 and gives [10, 6, 5, 2].
			if (!durationStats.isEmpty()) {
				int index = durationStats.size();

				while (index > 0 && durationStats.get(index - 1).getDuration() < ((DurationEvent) stat).getDuration()) {

					index--;
				}
				durationStats.add(index, (DurationEvent) stat);
			} else {
				durationStats.add((DurationEvent) stat);
			}
			return;
		} else if (stat instanceof SimpleEvent) {
			simpleEvents.add((SimpleEvent) stat);
			return;
		} else {
			set = events;
		}
		set.add(stat);
	}

	@NonNull
	public ArrayList<DurationEvent> getDurationStats() {
		return new ArrayList<>(this.durationStats);
	}

	@NonNull
	public ArrayList<SimpleEvent> getSimpleEvents() {
		return new ArrayList<>(this.simpleEvents);
	}

	@NonNull
	public Set<Point> getPoints() {
		return new HashSet<>(this.points);
	}

	public void addStats(@NonNull ArrayList<EventEntry> list) {
		for (EventEntry st : list) {
			addStat(st);
		}
	}

	/**
	 * Adds straight to the points set without going through addStat.
	 */
	public void addPoints(@NonNull ArrayList<Point> p) {
		points.addAll(p);
	}
}
