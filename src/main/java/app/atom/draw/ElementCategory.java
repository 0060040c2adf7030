package app.atom.draw;

// Categories of elements
public enum ElementCategory { HYDROGEN, ALKALI, ALKALINE_EARTH, TRANSITION, POST_TRANSITION, METALLOID, NONMETAL, HALOGEN, NOBLE_GAS }
