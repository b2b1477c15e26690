// Stand-in for the game engine: the base of the entity modifiers, run over time by the entity they are registered on.
package org.andengine.c.a;

import org.andengine.c.c_2;

/**
 * Runs a value from `from` to `to` over its duration; a(entity) is called when it starts and
 * b((Object) entity) when it finishes.
 */
public abstract class EntityModifier {
	final float duration, from, to;
	final org.andengine.e.h.a.i ease;
	float elapsed;
	boolean started, finished;

	EntityModifier(float duration, float from, float to, org.andengine.e.h.a.i ease) {
		this.duration = duration;
		this.from = from;
		this.to = to;
		this.ease = ease;
	}

	/** Resets it to run again. */
	public void c() {
		elapsed = 0;
		started = finished = false;
	}

	public boolean isFinished() { return finished; }

	/** Advances it on the entity; returns the seconds used (less than given when it finishes). */
	public float onUpdate(float seconds, c_2 entity) {
		if (finished) return 0;
		if (!started) {
			started = true;
			a(entity);
		}
		float used = run(seconds, entity);
		if (finished) b((Object) entity);
		return used;
	}

	float run(float seconds, c_2 entity) {
		float left = duration - elapsed;
		if (seconds >= left) {
			seconds = left;
			elapsed = duration;
			finished = true;
		} else {
			elapsed += seconds;
		}
		float fraction = duration == 0 ? 1 : elapsed / duration;
		apply(entity, from + (to - from) * (ease == null ? fraction : ease.a(fraction)));
		return seconds;
	}

	/** Puts the value on the entity; waits put nothing. */
	void apply(c_2 entity, float value) {
	}

	/** Called when it starts. */
	protected void a(c_2 entity) {
	}

	/** Called when it finishes. */
	protected void b(Object entity) {
		b((c_2) entity);
	}

	protected void b(c_2 entity) {
	}
}
