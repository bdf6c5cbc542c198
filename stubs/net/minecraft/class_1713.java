// Sustituto de SlotActionType (class_1713) de Minecraft 1.21.1: PICKUP, QUICK_MOVE.
package net.minecraft;

/**
 * Minecraft also has SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
 */
public enum class_1713 { field_7790, field_7794 }
