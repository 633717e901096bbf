/*
 * Advances frame-by-frame sprite animations. Each method takes the current frame counter and
 * returns the counter to pass in on the next call; the two setBitmap methods also apply that
 * frame's bitmap to the sprite. setBitmapAnim picks a 13-frame body cycle by character type and
 * size state. For Bubble sprites it also sets a scaled eye offset. setBitmapEyeAnim runs a
 * separate 8-frame eye cycle followed by a long hold, and getBubbleEclatIndex only counts up and
 * wraps. Nothing is stored here, so the caller must keep each returned counter and feed it back on
 * the next tick.
 */
package com.jalreto.game.BubbleBlastHalloween.engine;

import com.jalreto.game.BubbleBlastHalloween.engine.items.Bubble;
import com.jalreto.game.engine.Sprite;

/**
 * Stateless static helpers; the counters live in the callers, so two sprites can animate
 * independently only if each keeps its own counter.
 */
public class BubbleUtils {

	/**
	 * @param sprite Sprite to animate
	 * @param state State of this Sprite use in enumBubbleState.
	 * @param animIndex Position State.
	 * @return int next position(First step = 0)
	 */
	public static int setBitmapAnim(Sprite sprite,Enums.enumBubbleState state,int animIndex, boolean isBubbleType,Enums.enumCharacter charType){
		
		// The eye offset is set before any bitmap is chosen, and from the incoming animIndex, so
		// it stays in step with the body frame shown on the same call. When isBubbleType is true
		// the sprite must really be a Bubble, or the casts throw ClassCastException. This step
		// runs even when charType or state matches nothing below.
		if(isBubbleType){
			// The offset swings 0,1,2,3,2,1,0,-1,-2,-3,-2,-1,0 over indices 0 to 12. For example,
			// index 9 gives -3, which the next line multiplies by zoomValue, so a zoomValue of 2
			// leaves EyePosition at -6.
			switch (animIndex) {
			case 0:((Bubble)sprite).EyePosition = 0;break;
			case 1:((Bubble)sprite).EyePosition = 1;break;
			case 2:((Bubble)sprite).EyePosition = 2;break;
			case 3:((Bubble)sprite).EyePosition = 3;break;
			case 4:((Bubble)sprite).EyePosition = 2;break;
			case 5:((Bubble)sprite).EyePosition = 1;break;
			case 6:((Bubble)sprite).EyePosition = 0;break;
			case 7:((Bubble)sprite).EyePosition = -1;break;
			case 8:((Bubble)sprite).EyePosition = -2;break;
			case 9:((Bubble)sprite).EyePosition = -3;break;
			case 10:((Bubble)sprite).EyePosition = -2;break;
			case 11:((Bubble)sprite).EyePosition = -1;break;
			case 12:((Bubble)sprite).EyePosition = 0;break;
			// For an index outside 0..12 no new offset is assigned, so the multiplication that
			// follows is applied to whatever value EyePosition already held.
			default:break;
			}
			
			((Bubble)sprite).EyePosition=((Bubble)sprite).EyePosition*((Bubble)sprite).zoomValue;
		}

		// A null charType makes this enum switch throw NullPointerException. A type with no case
		// here sets no bitmap and returns animIndex unchanged, so the caller's counter stops
		// advancing.
		switch (charType) {

		// The skeleton frames use bitmap ids 92 to 119, seven consecutive ids per size state: big
		// from 92, medium from 99, mini from 106 and micro from 113.
		case skeleton:
			switch (state) {
			// Every character/state block follows the same pattern from its first id b: b, b+1,
			// b+2, b+3, b+2, b+1, b, b+4, b+5, b+6, b+5, b+4, b. For micro this is
			// 113,114,115,116,115,114,113,117,118,119,118,117,113, and each matched index advances
			// the counter by one.
			case micro:
				switch (animIndex) {
				case 0:sprite.setBitmap(113);animIndex++;break;
				case 1:sprite.setBitmap(114);animIndex++;break;
				case 2:sprite.setBitmap(115);animIndex++;break;
				case 3:sprite.setBitmap(116);animIndex++;break;
				case 4:sprite.setBitmap(115);animIndex++;break;
				case 5:sprite.setBitmap(114);animIndex++;break;
				case 6:sprite.setBitmap(113);animIndex++;break;
				case 7:sprite.setBitmap(117);animIndex++;break;
				case 8:sprite.setBitmap(118);animIndex++;break;
				case 9:sprite.setBitmap(119);animIndex++;break;
				case 10:sprite.setBitmap(118);animIndex++;break;
				case 11:sprite.setBitmap(117);animIndex++;break;
				case 12:sprite.setBitmap(113);animIndex++;break;
				// Any index outside 0..12, such as 13 or a negative value, resets the counter to 0
				// without changing the bitmap. The frame set at 12 therefore stays on screen for
				// one more tick, and a full cycle takes 14 calls: 12 returns 13, then 13 returns
				// 0.
				default: animIndex = 0; break;
				}
				// Without this break, control would fall through into the mini case and run its
				// switch as well, overwriting the bitmap and advancing the counter a second time.
				break;

			// The mini block uses ids 106 to 112.
			case mini:
				switch (animIndex) {
				case 0:sprite.setBitmap(106);animIndex++;break;
				case 1:sprite.setBitmap(107);animIndex++;break;
				case 2:sprite.setBitmap(108);animIndex++;break;
				case 3:sprite.setBitmap(109);animIndex++;break;
				case 4:sprite.setBitmap(108);animIndex++;break;
				case 5:sprite.setBitmap(107);animIndex++;break;
				case 6:sprite.setBitmap(106);animIndex++;break;
				case 7:sprite.setBitmap(110);animIndex++;break;
				case 8:sprite.setBitmap(111);animIndex++;break;
				case 9:sprite.setBitmap(112);animIndex++;break;
				case 10:sprite.setBitmap(111);animIndex++;break;
				case 11:sprite.setBitmap(110);animIndex++;break;
				case 12 :sprite.setBitmap(106);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			// The medium block uses ids 99 to 105.
			case medium:
				switch (animIndex) {
				case 0:sprite.setBitmap(99);animIndex++;break;
				case 1:sprite.setBitmap(100);animIndex++;break;
				case 2:sprite.setBitmap(101);animIndex++;break;
				case 3:sprite.setBitmap(102);animIndex++;break;
				case 4:sprite.setBitmap(101);animIndex++;break;
				case 5:sprite.setBitmap(100);animIndex++;break;
				case 6:sprite.setBitmap(99);animIndex++;break;
				case 7:sprite.setBitmap(103);animIndex++;break;
				case 8:sprite.setBitmap(104);animIndex++;break;
				case 9:sprite.setBitmap(105);animIndex++;break;
				case 10:sprite.setBitmap(104);animIndex++;break;
				case 11:sprite.setBitmap(103);animIndex++;break;
				case 12:sprite.setBitmap(99);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			// The big block uses ids 92 to 98, the lowest of the skeleton ranges.
			case big:

				switch (animIndex) {
				case 0:sprite.setBitmap(92);animIndex++;break;
				case 1:sprite.setBitmap(93);animIndex++;break;
				case 2:sprite.setBitmap(94);animIndex++;break;
				case 3:sprite.setBitmap(95);animIndex++;break;
				case 4:sprite.setBitmap(94);animIndex++;break;
				case 5:sprite.setBitmap(93);animIndex++;break;
				case 6:sprite.setBitmap(92);animIndex++;break;
				case 7:sprite.setBitmap(96);animIndex++;break;
				case 8:sprite.setBitmap(97);animIndex++;break;
				case 9:sprite.setBitmap(98);animIndex++;break;
				case 10:sprite.setBitmap(97);animIndex++;break;
				case 11:sprite.setBitmap(96);animIndex++;break;
				case 12:sprite.setBitmap(92);animIndex++;break;
				default: animIndex = 0; break;
				
				}
				break;

			// A state with no case here leaves both the bitmap and animIndex unchanged.
			default:
				break;
			}
			// This break keeps a skeleton call from falling into the zombie branch.
			break;
		// The zombie frames use ids 120 to 147 in the same layout: big from 120, medium from 127,
		// mini from 134 and micro from 141.
		case zombie:
			switch (state) {
			case micro:
				switch (animIndex) {
				case 0:sprite.setBitmap(141);animIndex++;break;
				case 1:sprite.setBitmap(142);animIndex++;break;
				case 2:sprite.setBitmap(143);animIndex++;break;
				case 3:sprite.setBitmap(144);animIndex++;break;
				case 4:sprite.setBitmap(143);animIndex++;break;
				case 5:sprite.setBitmap(142);animIndex++;break;
				case 6:sprite.setBitmap(141);animIndex++;break;
				case 7:sprite.setBitmap(145);animIndex++;break;
				case 8:sprite.setBitmap(146);animIndex++;break;
				case 9:sprite.setBitmap(147);animIndex++;break;
				case 10:sprite.setBitmap(146);animIndex++;break;
				case 11:sprite.setBitmap(145);animIndex++;break;
				case 12:sprite.setBitmap(141);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			case mini:
				switch (animIndex) {
				case 0:sprite.setBitmap(134);animIndex++;break;
				case 1:sprite.setBitmap(135);animIndex++;break;
				case 2:sprite.setBitmap(136);animIndex++;break;
				case 3:sprite.setBitmap(137);animIndex++;break;
				case 4:sprite.setBitmap(136);animIndex++;break;
				case 5:sprite.setBitmap(135);animIndex++;break;
				case 6:sprite.setBitmap(134);animIndex++;break;
				case 7:sprite.setBitmap(138);animIndex++;break;
				case 8:sprite.setBitmap(139);animIndex++;break;
				case 9:sprite.setBitmap(140);animIndex++;break;
				case 10:sprite.setBitmap(139);animIndex++;break;
				case 11:sprite.setBitmap(138);animIndex++;break;
				case 12:sprite.setBitmap(134);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			case medium:
				switch (animIndex) {
				case 0:sprite.setBitmap(127);animIndex++;break;
				case 1:sprite.setBitmap(128);animIndex++;break;
				case 2:sprite.setBitmap(129);animIndex++;break;
				case 3:sprite.setBitmap(130);animIndex++;break;
				case 4:sprite.setBitmap(129);animIndex++;break;
				case 5:sprite.setBitmap(128);animIndex++;break;
				case 6:sprite.setBitmap(127);animIndex++;break;
				case 7:sprite.setBitmap(131);animIndex++;break;
				case 8:sprite.setBitmap(132);animIndex++;break;
				case 9:sprite.setBitmap(133);animIndex++;break;
				case 10:sprite.setBitmap(132);animIndex++;break;
				case 11:sprite.setBitmap(131);animIndex++;break;
				case 12:sprite.setBitmap(127);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			case big:
				switch (animIndex) {
				case 0:sprite.setBitmap(120);animIndex++;break;
				case 1:sprite.setBitmap(121);animIndex++;break;
				case 2:sprite.setBitmap(122);animIndex++;break;
				case 3:sprite.setBitmap(123);animIndex++;break;
				case 4:sprite.setBitmap(122);animIndex++;break;
				case 5:sprite.setBitmap(121);animIndex++;break;
				case 6:sprite.setBitmap(120);animIndex++;break;
				case 7:sprite.setBitmap(124);animIndex++;break;
				case 8:sprite.setBitmap(125);animIndex++;break;
				case 9:sprite.setBitmap(126);animIndex++;break;
				case 10:sprite.setBitmap(125);animIndex++;break;
				case 11:sprite.setBitmap(124);animIndex++;break;
				case 12:sprite.setBitmap(120);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			default:
				break;
			}
			break;
		// The diablo frames use ids 36 to 63: big from 36, medium from 43, mini from 50 and micro
		// from 57.
		case diablo:
			switch (state) {
			case micro:

				switch (animIndex) {
				case 0:sprite.setBitmap(57);animIndex++;break;
				case 1:sprite.setBitmap(58);animIndex++;break;
				case 2:sprite.setBitmap(59);animIndex++;break;
				case 3:sprite.setBitmap(60);animIndex++;break;
				case 4:sprite.setBitmap(59);animIndex++;break;
				case 5:sprite.setBitmap(58);animIndex++;break;
				case 6:sprite.setBitmap(57);animIndex++;break;
				case 7:sprite.setBitmap(61);animIndex++;break;
				case 8:sprite.setBitmap(62);animIndex++;break;
				case 9:sprite.setBitmap(63);animIndex++;break;
				case 10:sprite.setBitmap(62);animIndex++;break;
				case 11:sprite.setBitmap(61);animIndex++;break;
				case 12:sprite.setBitmap(57);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			case mini:
				switch (animIndex) {
				case 0:sprite.setBitmap(50);animIndex++;break;
				case 1:sprite.setBitmap(51);animIndex++;break;
				case 2:sprite.setBitmap(52);animIndex++;break;
				case 3:sprite.setBitmap(53);animIndex++;break;
				case 4:sprite.setBitmap(52);animIndex++;break;
				case 5:sprite.setBitmap(51);animIndex++;break;
				case 6:sprite.setBitmap(50);animIndex++;break;
				case 7:sprite.setBitmap(54);animIndex++;break;
				case 8:sprite.setBitmap(55);animIndex++;break;
				case 9:sprite.setBitmap(56);animIndex++;break;
				case 10:sprite.setBitmap(55);animIndex++;break;
				case 11:sprite.setBitmap(54);animIndex++;break;
				case 12:sprite.setBitmap(50);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			case medium:
				switch (animIndex) {
				case 0:sprite.setBitmap(43);animIndex++;break;
				case 1:sprite.setBitmap(44);animIndex++;break;
				case 2:sprite.setBitmap(45);animIndex++;break;
				case 3:sprite.setBitmap(46);animIndex++;break;
				case 4:sprite.setBitmap(45);animIndex++;break;
				case 5:sprite.setBitmap(44);animIndex++;break;
				case 6:sprite.setBitmap(43);animIndex++;break;
				case 7:sprite.setBitmap(47);animIndex++;break;
				case 8:sprite.setBitmap(48);animIndex++;break;
				case 9:sprite.setBitmap(49);animIndex++;break;
				case 10:sprite.setBitmap(48);animIndex++;break;
				case 11:sprite.setBitmap(47);animIndex++;break;
				case 12:sprite.setBitmap(43);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			case big:
				switch (animIndex) {
				case 0:sprite.setBitmap(36);animIndex++;break;
				case 1:sprite.setBitmap(37);animIndex++;break;
				case 2:sprite.setBitmap(38);animIndex++;break;
				case 3:sprite.setBitmap(39);animIndex++;break;
				case 4:sprite.setBitmap(38);animIndex++;break;
				case 5:sprite.setBitmap(37);animIndex++;break;
				case 6:sprite.setBitmap(36);animIndex++;break;
				case 7:sprite.setBitmap(40);animIndex++;break;
				case 8:sprite.setBitmap(41);animIndex++;break;
				case 9:sprite.setBitmap(42);animIndex++;break;
				case 10:sprite.setBitmap(41);animIndex++;break;
				case 11:sprite.setBitmap(40);animIndex++;break;
				case 12:sprite.setBitmap(36);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			default:
				break;
			}
			break;
		// The pumpkin frames use ids 64 to 91: big from 64, medium from 71, mini from 78 and micro
		// from 85.
		case pumpkin:
			switch (state) {
			case micro:

				switch (animIndex) {
				case 0:sprite.setBitmap(85);animIndex++;break;
				case 1:sprite.setBitmap(86);animIndex++;break;
				case 2:sprite.setBitmap(87);animIndex++;break;
				case 3:sprite.setBitmap(88);animIndex++;break;
				case 4:sprite.setBitmap(87);animIndex++;break;
				case 5:sprite.setBitmap(86);animIndex++;break;
				case 6:sprite.setBitmap(85);animIndex++;break;
				case 7:sprite.setBitmap(89);animIndex++;break;
				case 8:sprite.setBitmap(90);animIndex++;break;
				case 9:sprite.setBitmap(91);animIndex++;break;
				case 10:sprite.setBitmap(90);animIndex++;break;
				case 11:sprite.setBitmap(89);animIndex++;break;
				case 12:sprite.setBitmap(85);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			case mini:
				switch (animIndex) {
				case 0:sprite.setBitmap(78);animIndex++;break;
				case 1:sprite.setBitmap(79);animIndex++;break;
				case 2:sprite.setBitmap(80);animIndex++;break;
				case 3:sprite.setBitmap(81);animIndex++;break;
				case 4:sprite.setBitmap(80);animIndex++;break;
				case 5:sprite.setBitmap(79);animIndex++;break;
				case 6:sprite.setBitmap(78);animIndex++;break;
				case 7:sprite.setBitmap(82);animIndex++;break;
				case 8:sprite.setBitmap(83);animIndex++;break;
				case 9:sprite.setBitmap(84);animIndex++;break;
				case 10:sprite.setBitmap(83);animIndex++;break;
				case 11:sprite.setBitmap(82);animIndex++;break;
				case 12:sprite.setBitmap(78);animIndex++;break;
				// Same wrap as in the other blocks: an out-of-range index returns 0 and the bitmap
				// is left as it was.
				default: animIndex =0;break;
				}
				break;

			case medium:
				switch (animIndex) {
				case 0:sprite.setBitmap(71);animIndex++;break;
				case 1:sprite.setBitmap(72);animIndex++;break;
				case 2:sprite.setBitmap(73);animIndex++;break;
				case 3:sprite.setBitmap(74);animIndex++;break;
				case 4:sprite.setBitmap(73);animIndex++;break;
				case 5:sprite.setBitmap(72);animIndex++;break;
				case 6:sprite.setBitmap(71);animIndex++;break;
				case 7:sprite.setBitmap(75);animIndex++;break;
				case 8:sprite.setBitmap(76);animIndex++;break;
				case 9:sprite.setBitmap(77);animIndex++;break;
				case 10:sprite.setBitmap(76);animIndex++;break;
				case 11:sprite.setBitmap(75);animIndex++;break;
				case 12:sprite.setBitmap(71);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			case big:
				switch (animIndex) {
				case 0:sprite.setBitmap(64);animIndex++;break;
				case 1:sprite.setBitmap(65);animIndex++;break;
				case 2:sprite.setBitmap(66);animIndex++;break;
				case 3:sprite.setBitmap(67);animIndex++;break;
				case 4:sprite.setBitmap(66);animIndex++;break;
				case 5:sprite.setBitmap(65);animIndex++;break;
				case 6:sprite.setBitmap(64);animIndex++;break;
				case 7:sprite.setBitmap(68);animIndex++;break;
				case 8:sprite.setBitmap(69);animIndex++;break;
				case 9:sprite.setBitmap(70);animIndex++;break;
				case 10:sprite.setBitmap(69);animIndex++;break;
				case 11:sprite.setBitmap(68);animIndex++;break;
				case 12:sprite.setBitmap(64);animIndex++;break;
				default: animIndex = 0; break;
				}
				break;

			default:
				break;
			}
			break;

		// Any other character type leaves the bitmap alone and hands back the same animIndex.
		default:
			break;
		}
		// Returns either the incremented index (0..12 in, 1..13 out) or 0 after a wrap, ready to
		// be passed back on the next call.
		return animIndex;
	}
	
	/**
	 * 
	 * @param sprite Sprite to animate
	 * @param state State of this Sprite use in enumBubbleState.
	 * @param animIndex frame of the animation
	 * @return int next animIndex
	 */
	public static int setBitmapEyeAnim(Bubble sprite,Enums.enumBubbleState state,int animIndex){

		// The eye cycle is independent of the body cycle and depends only on the size state; the
		// caller keeps a separate counter for it. A null state throws NullPointerException.
		switch (state) {
		case micro:
			// Indices 0 to 7 play a, b, c, d, d, c, b, a, where a is the resting eye bitmap; for
			// micro that is 193,204,205,206,206,205,204,193. Unlike the body cycle, the middle
			// frame is shown twice.
			switch (animIndex) {
			case 0:sprite.setBitmapEye(193);animIndex++;break;
			case 1:sprite.setBitmapEye(204);animIndex++;break;
			case 2:sprite.setBitmapEye(205);animIndex++;break;
			case 3:sprite.setBitmapEye(206);animIndex++;break;
			case 4:sprite.setBitmapEye(206);animIndex++;break;
			case 5:sprite.setBitmapEye(205);animIndex++;break;
			case 6:sprite.setBitmapEye(204);animIndex++;break;
			case 7:sprite.setBitmapEye(193);animIndex++;break;
			// Only the exact value 100 wraps to 0, and it sets no bitmap, so the previous eye
			// frame stays visible for that tick. One full cycle is 101 calls: 8 animated frames,
			// then 92 rest frames for indices 8 to 99, then the reset.
			case 100:animIndex = 0;break;
			// Indices 8 to 99 hold the resting bitmap while still counting toward 100. A negative
			// index also shows the resting frame and counts up. An index above 100 keeps counting
			// upward and never reaches the reset.
			default:sprite.setBitmapEye(193);animIndex++;break;
			}
			break;

		// The mini eye frames are 192, 201, 202 and 203, with 192 as the resting frame.
		case mini:

			switch (animIndex) {
			case 0:sprite.setBitmapEye(192);animIndex++;break;
			case 1:sprite.setBitmapEye(201);animIndex++;break;
			case 2:sprite.setBitmapEye(202);animIndex++;break;
			case 3:sprite.setBitmapEye(203);animIndex++;break;
			case 4:sprite.setBitmapEye(203);animIndex++;break;
			case 5:sprite.setBitmapEye(202);animIndex++;break;
			case 6:sprite.setBitmapEye(201);animIndex++;break;
			case 7:sprite.setBitmapEye(192);animIndex++;break;
			case 100:animIndex = 0;break;
			default:sprite.setBitmapEye(192);animIndex++;break;
			}
			break;

		// The medium eye frames are 191, 197, 198 and 199, with 191 as the resting frame.
		case medium:
			switch (animIndex) {
			case 0:sprite.setBitmapEye(191);animIndex++;break;
			case 1:sprite.setBitmapEye(197);animIndex++;break;
			case 2:sprite.setBitmapEye(198);animIndex++;break;
			case 3:sprite.setBitmapEye(199);animIndex++;break;
			case 4:sprite.setBitmapEye(199);animIndex++;break;
			case 5:sprite.setBitmapEye(198);animIndex++;break;
			case 6:sprite.setBitmapEye(197);animIndex++;break;
			case 7:sprite.setBitmapEye(191);animIndex++;break;
			case 100:animIndex = 0;break;
			default:sprite.setBitmapEye(191);animIndex++;break;
			}
			break;

		// The big eye frames are 190, 194, 195 and 196, with 190 as the resting frame.
		case big:

			switch (animIndex) {
			case 0:sprite.setBitmapEye(190);animIndex++;break;
			case 1:sprite.setBitmapEye(194);animIndex++;break;
			case 2:sprite.setBitmapEye(195);animIndex++;break;
			case 3:sprite.setBitmapEye(196);animIndex++;break;
			case 4:sprite.setBitmapEye(196);animIndex++;break;
			case 5:sprite.setBitmapEye(195);animIndex++;break;
			case 6:sprite.setBitmapEye(194);animIndex++;break;
			case 7:sprite.setBitmapEye(190);animIndex++;break;
			case 100:animIndex = 0;break;
			default:sprite.setBitmapEye(190);animIndex++;break;
			}
			break;

		// An unmatched state leaves the eye bitmap as it was and returns animIndex unchanged.
		default:
			break;
		}
		// The returned value is the counter for the next call: one higher, or 0 after the 100
		// reset.
		return animIndex;
	}

	/**
	 * Return the next Eclat of Bubble (0 if end)
	 * @param index
	 * @return int next bubbles Eclat index
	 */
	public static int getBubbleEclatIndex(int index)
	{		
		// Counts 0,1,...,100 and then back to 0, so a full pass takes 101 calls. For example, 99
		// returns 100 and 100 returns 0; a negative start simply counts up toward 0.
		if (index < 100) { // Continue
			index++;
		} else {
			// Any value of 100 or more, not just exactly 100, maps straight to 0, so an
			// out-of-range counter is pulled back into the cycle in a single call.
			index = 0;
		}
		return index;
	}
}
