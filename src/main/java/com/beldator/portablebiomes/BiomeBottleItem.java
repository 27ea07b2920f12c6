/*
 * Makes an item that, when used on the server, rewrites the topmost solid surface of every column
 * in an 11 by 11 square around the player according to its BiomeType, and may place a plant on
 * top. For each column, transformArea calls findSurface, then transformBlock, then maybeSpawnPlant
 * on the block above. Because of that order, the plant check sees the block that was just
 * rewritten. All bottle instances share one static Random.
 */
package com.beldator.portablebiomes;

import java.util.Random;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class BiomeBottleItem extends class_1792 {
    private final BiomeType biomeType;
    /**
     * With RADIUS 5, x and z each run from -5 to 5 inclusive, so one use touches 11 × 11 = 121
     * columns.
     */
    private static final int RADIUS = 5;
    private static final Random random = new Random();

    public enum BiomeType {
        DESERT,
        JUNGLE,
        MUSHROOM,
        END
    }

    public BiomeBottleItem(BiomeType biomeType) {
        super(new class_1792.class_1793().method_7889(16));
        this.biomeType = biomeType;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 itemStack = user.method_5998(hand);

        // The client side does nothing here and returns at once, so the area, the sound and the
        // stack change happen only once, on the server.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            class_2338 playerPos = user.method_24515();
            transformArea(serverWorld, playerPos);

            // Play the use sound at the player's position
            world.method_8396(null, playerPos, class_3417.field_14839, class_3419.field_15248, 1.0F, 1.0F);

            // When field_7477 is false, one item is taken from the held stack and a new class_1799
            // of class_1802.field_8469 is passed to method_7270.
            if (!user.method_31549().field_7477) {
                itemStack.method_7934(1);
                user.method_7270(new class_1799(class_1802.field_8469));
            }
        }

        // The returned stack is the same object that may have just been reduced by one.
        return class_1271.method_29237(itemStack, world.method_8608());
    }

    private void transformArea(class_3218 world, class_2338 center) {
        for (int x = -RADIUS; x <= RADIUS; x++) {
            for (int z = -RADIUS; z <= RADIUS; z++) {
                // findSurface keeps only the x and z of this position, so the player's own height
                // has no effect on which block is found.
                class_2338 surfacePos = findSurface(world, center.method_10069(x, 0, z));
                if (surfacePos != null) {
                    transformBlock(world, surfacePos);
                    // A plant is tried even when transformBlock left the block unchanged, so
                    // canPlacePlant alone decides whether the ground suits it.
                    maybeSpawnPlant(world, surfacePos.method_10084());
                }
            }
        }
    }

    private class_2338 findSurface(class_3218 world, class_2338 pos) {
        // The scan starts at method_31600() - 1 and stops while y is still above method_31607(),
        // so the lowest layer is never checked. A column made only of air and field_10382 returns
        // null, and transformArea skips it.
        class_2338 checkPos = new class_2338(pos.method_10263(), world.method_31600() - 1, pos.method_10260());

        // Scan down from the top for the first block that is neither air nor water
        while (checkPos.method_10264() > world.method_31607()) {
            class_2680 state = world.method_8320(checkPos);

            if (!state.method_26215() && !state.method_26204().equals(class_2246.field_10382)) {
                return checkPos;
            }

            checkPos = checkPos.method_10074();
        }

        return null;
    }

    private void transformBlock(class_3218 world, class_2338 pos) {
        class_2248 currentBlock = world.method_8320(pos).method_26204();

        // Only the eight blocks in isSurfaceBlock are replaced, so any other block found by
        // findSurface stays as it is.
        if (!isSurfaceBlock(currentBlock)) {
            return;
        }

        class_2248 targetBlock = switch (biomeType) {
            case DESERT -> class_2246.field_10102;
            case JUNGLE -> class_2246.field_10219;
            case MUSHROOM -> class_2246.field_10402;
            case END -> class_2246.field_10471;
        };

        world.method_8501(pos, targetBlock.method_9564());

        // DESERT also rewrites one block beneath, and only when that block is field_10566 or
        // field_10219. Deeper layers are left alone.
        if (biomeType == BiomeType.DESERT) {
            class_2338 below = pos.method_10074();
            if (world.method_8320(below).method_26204().equals(class_2246.field_10566) ||
                world.method_8320(below).method_26204().equals(class_2246.field_10219)) {
                world.method_8501(below, class_2246.field_9979.method_9564());
            }
        }
    }

    private boolean isSurfaceBlock(class_2248 block) {
        return block.equals(class_2246.field_10219) ||
               block.equals(class_2246.field_10566) ||
               block.equals(class_2246.field_10102) ||
               block.equals(class_2246.field_10402) ||
               block.equals(class_2246.field_10520) ||
               block.equals(class_2246.field_10340) ||
               block.equals(class_2246.field_10471) ||
               block.equals(class_2246.field_10515);
    }

    private void maybeSpawnPlant(class_3218 world, class_2338 pos) {
        if (!world.method_8320(pos).method_26215()) {
            return;
        }

        // Only a roll of at most 0.3 goes on, so about 30% of empty spots get a plant. For DESERT
        // that works out to about 9% field_10029 and 21% field_10428 per spot (0.3 × 0.3 and 0.3 ×
        // 0.7).
        if (random.nextFloat() > 0.3f) {
            return;
        }

        class_2680 plantState = switch (biomeType) {
            case DESERT -> {
                if (random.nextFloat() < 0.3f) {
                    yield class_2246.field_10029.method_9564();
                } else {
                    yield class_2246.field_10428.method_9564();
                }
            }
            case JUNGLE -> {
                // nextInt(4) gives each of the four jungle choices a 25% share of the spots that
                // pass.
                yield switch (random.nextInt(4)) {
                    case 0 -> class_2246.field_10112.method_9564();
                    case 1 -> class_2246.field_10313.method_9564();
                    case 2 -> class_2246.field_10276.method_9564();
                    default -> class_2246.field_10479.method_9564();
                };
            }
            case MUSHROOM -> {
                yield random.nextBoolean() ?
                    class_2246.field_10559.method_9564() :
                    class_2246.field_10251.method_9564();
            }
            case END -> {
                yield class_2246.field_10528.method_9564();
            }
        };

        if (canPlacePlant(world, pos, plantState)) {
            // field_10313 is placed through class_2320.method_10021 with flag 2 rather than a
            // single method_8501 call.
            if (plantState.method_26204().equals(class_2246.field_10313)) {
                class_2320.method_10021(world, plantState, pos, 2);
            } else {
                world.method_8501(pos, plantState);
            }
        }
    }

    /**
     * Picks the required ground from the plant block. Plants not named here fall to the last
     * check, which accepts field_10219 or field_10566. For example, a JUNGLE surface rewritten to
     * field_10219 lets all four jungle choices pass.
     */
    private boolean canPlacePlant(class_3218 world, class_2338 pos, class_2680 plant) {
        class_2248 plantBlock = plant.method_26204();
        class_2680 below = world.method_8320(pos.method_10074());

        if (plantBlock.equals(class_2246.field_10029)) {
            return below.method_26204().equals(class_2246.field_10102);
        }
        if (plantBlock.equals(class_2246.field_10428)) {
            return below.method_26204().equals(class_2246.field_10102);
        }
        if (plantBlock.equals(class_2246.field_10559) ||
            plantBlock.equals(class_2246.field_10251)) {
            return below.method_26204().equals(class_2246.field_10402);
        }
        if (plantBlock.equals(class_2246.field_10528)) {
            return below.method_26204().equals(class_2246.field_10471);
        }

        return below.method_26204().equals(class_2246.field_10219) || below.method_26204().equals(class_2246.field_10566);
    }
}
