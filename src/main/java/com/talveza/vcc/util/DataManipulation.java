/*
 * Helpers that collect per-IDU state values from selected RC groups or IDU lists and fold them
 * into one int. Other helpers pick a free colour from a fixed palette and subtract one list of
 * dates from another. The mode helpers go through getListofSelectedMode or getListofSetModeforIdu,
 * which flatten the IDUs and pick one state field by mode type; the callers then OR or AND the
 * picked values. The colour helpers share the static listColorArray, which each call rebuilds from
 * colorArrays before removing used colours.
 */
package com.talveza.vcc.util;

import com.talveza.vcc.model.addZone.IduInfo;
import com.talveza.vcc.model.addZone.RCGroupInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class DataManipulation {

    /**
     * To check whether each item in all IDU was supporting the particular state(Mode)
     * While the particular IDU state is supported then UI elements of the particular state should active
     */

    public static ArrayList<String> listColorArray = new ArrayList();
    /**
     * Fixed palette of five hex colour strings; its order decides which free colour
     * setColorForCalendarItems picks first.
     */
    public static String[] colorArrays = new String[]{"#F8C476", "#D1A0B8", "#F0EC73", "#AADA91", "#DCEBEC"};

    /**
     * Returns the bitwise OR of the chosen state field across all IDUs in the given RC groups, so
     * a bit is set when at least one IDU has it: for values 5 (0101) and 3 (0011) the result is 7
     * (0111). The collected list must hold at least one value, since get(0) on an empty list
     * throws IndexOutOfBoundsException.
     */
    public static int modeSupportedforSelectedRcGroup(ArrayList<RCGroupInfo> selectedRCGroupList, ConstantValues.IDUModeType constantModeType) {

        int stateValueToEnableOnUI = -1;

        ArrayList<Integer> listofSelectedMode = getListofSelectedMode(selectedRCGroupList, constantModeType);

        // The first value seeds the OR and replaces the initial -1.
        stateValueToEnableOnUI = listofSelectedMode.get(0);

        for (int i = 1; i < listofSelectedMode.size(); i++) {

            // starting at index 1
            stateValueToEnableOnUI |= listofSelectedMode.get(i);
        }

        return stateValueToEnableOnUI;
    }

    /**
     * Same OR fold as modeSupportedforSelectedRcGroup, but over a flat IDU list collected by
     * getListofSetModeforIdu; that list must also yield at least one value.
     */
    public static int modeSupportedforSelectedIduGroup(List<IduInfo> selectedRCGroupList, ConstantValues.IDUModeType constantModeType) {

        int stateValueToEnableOnUI = -1;

        ArrayList<Integer> listofSelectedMode = getListofSetModeforIdu(selectedRCGroupList, constantModeType);

        stateValueToEnableOnUI = listofSelectedMode.get(0);

        for (int i = 1; i < listofSelectedMode.size(); i++) {

            // starting at index 1
            stateValueToEnableOnUI |= listofSelectedMode.get(i);
        }

        return stateValueToEnableOnUI;
    }


    /**
     * To fetch the value of all supporting Mode of operation in all IDU's
     * The output value will be the value of ANDed result of each IDU mode value
     */

    public static int modeValueforSelectedRcGroup(ArrayList<RCGroupInfo> selectedRCGroupList, ConstantValues.IDUModeType constantModeType) {

        int totalRequiredValue = -1;

        ArrayList<Integer> listofSelectedMode = getListofSelectedMode(selectedRCGroupList, constantModeType);

        // Seeding with the first value and ANDing the rest keeps only the bits every IDU shares:
        // for 5 (0101) and 3 (0011) the result is 1 (0001). An empty collected list makes get(0)
        // throw.
        totalRequiredValue = listofSelectedMode.get(0);

        for (int i = 1; i < listofSelectedMode.size(); i++) {

            // starting at index 1
            totalRequiredValue &= listofSelectedMode.get(i);
        }

        return totalRequiredValue;
    }

    /**
     * Flattens the IDUs of every RC group and collects one state field per IDU, chosen by
     * constantModeType from enMd, enFs, enSt or enFd. Any other mode type, a null or empty group
     * list, or groups with no IDUs add nothing and can leave the list empty. Order follows the
     * groups, then the IDUs within each group, and duplicates are kept.
     */
    public static ArrayList<Integer> getListofSelectedMode(ArrayList<RCGroupInfo> selectedRCGroupList, ConstantValues.IDUModeType constantModeType) {

        ArrayList<Integer> list = new ArrayList<>();

        if (selectedRCGroupList != null && selectedRCGroupList.size() > 0) {
            for (RCGroupInfo info : selectedRCGroupList) {


                if (info.getListOfIdus() != null && info.getListOfIdus().size() > 0) {

                    for (IduInfo iduInfo : info.getListOfIdus()) {

                        if (ConstantValues.IDUModeType.enMd.equals(constantModeType)) {

                            list.add(iduInfo.getStates().enMd);
                        } else if (ConstantValues.IDUModeType.enFs.equals(constantModeType)) {

                            list.add(iduInfo.getStates().enFs);

                        } else if (ConstantValues.IDUModeType.enSt.equals(constantModeType)) {

                            list.add(iduInfo.getStates().enSt);

                        } else if (ConstantValues.IDUModeType.enFd.equals(constantModeType)) {

                            list.add(iduInfo.getStates().enFd);

                        }

                    }

                }

            }
        }
        return list;
    }

    /**
     * Same field selection as getListofSelectedMode, applied directly to one IDU list; a null or
     * empty list, or a mode type other than the four handled, yields an empty list.
     */
    public static ArrayList<Integer> getListofSetModeforIdu(List<IduInfo> idulist, ConstantValues.IDUModeType constantModeType) {

        ArrayList<Integer> list = new ArrayList<>();

        if (idulist != null && idulist.size() > 0) {

            for (IduInfo iduInfo : idulist) {

                if (ConstantValues.IDUModeType.enMd.equals(constantModeType)) {

                    list.add(iduInfo.getStates().enMd);
                } else if (ConstantValues.IDUModeType.enFs.equals(constantModeType)) {

                    list.add(iduInfo.getStates().enFs);

                } else if (ConstantValues.IDUModeType.enSt.equals(constantModeType)) {

                    list.add(iduInfo.getStates().enSt);

                } else if (ConstantValues.IDUModeType.enFd.equals(constantModeType)) {

                    list.add(iduInfo.getStates().enFd);

                }

            }

        }
        return list;
    }

    /**
     * Collects the ts value of every IDU in the groups, but only when constantModeType is ts; any
     * other type returns an empty list.
     */
    public static ArrayList<Double> getTemperatureListofSelectedMode(ArrayList<RCGroupInfo> selectedRCGroupList, ConstantValues.IDUModeType constantModeType) {

        ArrayList<Double> list = new ArrayList<>();

        if (selectedRCGroupList != null && selectedRCGroupList.size() > 0) {
            for (RCGroupInfo info : selectedRCGroupList) {


                if (info.getListOfIdus() != null && info.getListOfIdus().size() > 0) {

                    for (IduInfo iduInfo : info.getListOfIdus()) {

                        if (ConstantValues.IDUModeType.ts.equals(constantModeType)) {

                            list.add(iduInfo.getStates().ts);

                        }

                    }

                }

            }
        }
        return list;
    }

    /**
     * Collects the mode or fanS value of every IDU into a set, so repeated values appear once and
     * a set of size 1 means all IDUs share the value. Other mode types give an empty set.
     */
    public static HashSet<Integer> getSetofSelectedMode(ArrayList<RCGroupInfo> selectedRCGroupList, ConstantValues.IDUModeType constantModeType) {

        HashSet<Integer> set = new HashSet<>();

        if (selectedRCGroupList != null && selectedRCGroupList.size() > 0) {
            for (RCGroupInfo info : selectedRCGroupList) {


                if (info.getListOfIdus() != null && info.getListOfIdus().size() > 0) {

                    for (IduInfo iduInfo : info.getListOfIdus()) {

                        if (ConstantValues.IDUModeType.mode.equals(constantModeType)) {

                            set.add(iduInfo.getStates().mode);
                        } else if (ConstantValues.IDUModeType.fanS.equals(constantModeType)) {

                            set.add(iduInfo.getStates().fanS);

                        }

                    }

                }

            }
        }
        return set;
    }

    /**
     * Returns true when the given colours cover all five palette entries. Colours outside the
     * palette, and repeats of a colour already removed, have no effect.
     */
    public static boolean getUnAvailableColor(ArrayList<String> listColor) {
        listColorArray = new ArrayList<>(Arrays.asList(colorArrays));

        for (String color : listColor) {
            if (listColorArray.contains(color))
                listColorArray.remove(color);
        }
        return listColorArray.size() == 0;
    }

    /**
     * Picks the first palette colour not in listColor, in colorArrays order. If listColor holds
     * the first two entries, the third is returned through SpecialDayColor.fromString; when all
     * five are used the result is BLUE.
     */
    public static ConstantValues.SpecialDayColor setColorForCalendarItems(ArrayList<String> listColor) {

        listColorArray = new ArrayList<>(Arrays.asList(colorArrays));

          for (String color : listColor) {
             if (listColorArray.contains(color))
                listColorArray.remove(color);
        }

        Iterator<String> priorityIterator
                = listColorArray.iterator();

         if (priorityIterator.hasNext())
            return ConstantValues.SpecialDayColor.fromString(priorityIterator.next());
        return ConstantValues.SpecialDayColor.BLUE;
    }

    /**
     * Removes each local date from listOfServerDays in place and returns that same list, so the
     * caller's list is changed. remove drops only the first match, so a date listed twice in
     * listOfServerDays and once in listOfLocalDates stays there once.
     */
    public static List<String> getAvailableDays(List<String> listOfLocalDates, List<String> listOfServerDays) {

        for (String localDate : listOfLocalDates) {
            if (listOfServerDays.contains(localDate))
                listOfServerDays.remove(localDate);
        }
        return listOfServerDays;
    }

}
