/*
 * Holds fixed JSON payloads as top-level string constants: lists of outdoor units, lists of indoor
 * units, per-floor running-hour series and an alarm group. Each value is built by joining literal
 * lines with +, so it is pretty-printed text with embedded newlines. Nothing here parses or checks
 * the strings, so a syntax slip only shows up when some reader parses it. Several kinds of data
 * appear in two shapes. One is a bare array of flat objects and the other is wrapped in an outer
 * object with a count or list key. The two shapes disagree in key names, value types and nesting.
 */
package com.talveza.vcc.data.odu

/**
 * A bare top-level array of six objects with ids "1" to "6" as strings. Every entry shares the
 * same projectId, refrigerantNum, status false, unitAddress, model, type and miComVersion. Only
 * unitCapacity (5, 50, 15, 20, 15, 50, sum 155) and unitsConnected (2, 10, 10, 18, 10, 10, sum 60)
 * vary. errList appears only in the first two entries, with three and one errCode objects. The
 * other four omit the key entirely, so a reader must accept a missing list, not just an empty one.
 * Here status is a JSON boolean, whereas DUMMY_ODU_LIST_SERVER uses an integer status.
 */
const val DUMMY_ODU_LIST = "[\n" +
        "  {\n" +
        "    \"id\": \"1\",\n" +
        "    \"projectId\": \"\",\n" +
        "    \"refrigerantNum\": 1,\n" +
        "    \"status\": false,\n" +
        "    \"unitAddress\": \"01\",\n" +
        "    \"model\": \"0\",\n" +
        "    \"type\": \"RAS 0 (SF)\",\n" +
        "    \"miComVersion\": \"XXXXXXXX\",\n" +
        "    \"unitCapacity\": 5,\n" +
        "    \"unitsConnected\": 2,\n" +
        "    \"errList\":[{\"errCode\":111},{\"errCode\":112},{\"errCode\":113}]\n" +
        "  },\n" +
        "  {\n" +
        "    \"id\": \"2\",\n" +
        "    \"projectId\": \"\",\n" +
        "    \"refrigerantNum\": 1,\n" +
        "    \"status\": false,\n" +
        "    \"unitAddress\": \"01\",\n" +
        "    \"model\": \"0\",\n" +
        "    \"type\": \"RAS 0 (SF)\",\n" +
        "    \"miComVersion\": \"XXXXXXXX\",\n" +
        "    \"unitCapacity\": 50,\n" +
        "    \"unitsConnected\": 10,\n" +
        "     \"errList\":[{\"errCode\":114}]\n"  +
        "\n" +
        "  },\n" +
        "  {\n" +
        "    \"id\": \"3\",\n" +
        "    \"projectId\": \"\",\n" +
        "    \"refrigerantNum\": 1,\n" +
        "    \"status\": false,\n" +
        "    \"unitAddress\": \"01\",\n" +
        "    \"model\": \"0\",\n" +
        "    \"type\": \"RAS 0 (SF)\",\n" +
        "    \"miComVersion\": \"XXXXXXXX\",\n" +
        "    \"unitCapacity\": 15,\n" +
        "    \"unitsConnected\": 10\n" +
        "  },\n" +
        "  {\n" +
        "    \"id\": \"4\",\n" +
        "    \"projectId\": \"\",\n" +
        "    \"refrigerantNum\": 1,\n" +
        "    \"status\": false,\n" +
        "    \"unitAddress\": \"01\",\n" +
        "    \"model\": \"0\",\n" +
        "    \"type\": \"RAS 0 (SF)\",\n" +
        "    \"miComVersion\": \"XXXXXXXX\",\n" +
        "    \"unitCapacity\": 20,\n" +
        "    \"unitsConnected\": 18\n" +
        "  },\n" +
        "  {\n" +
        "    \"id\": \"5\",\n" +
        "    \"projectId\": \"\",\n" +
        "    \"refrigerantNum\": 1,\n" +
        "    \"status\": false,\n" +
        "    \"unitAddress\": \"01\",\n" +
        "    \"model\": \"0\",\n" +
        "    \"type\": \"RAS 0 (SF)\",\n" +
        "    \"miComVersion\": \"XXXXXXXX\",\n" +
        "    \"unitCapacity\": 15,\n" +
        "    \"unitsConnected\": 10\n" +
        "  },\n" +
        "  {\n" +
        "    \"id\": \"6\",\n" +
        "    \"projectId\": \"\",\n" +
        "    \"refrigerantNum\": 1,\n" +
        "    \"status\": false,\n" +
        "    \"unitAddress\": \"01\",\n" +
        "    \"model\": \"0\",\n" +
        "    \"type\": \"RAS 0 (SF)\",\n" +
        "    \"miComVersion\": \"XXXXXXXX\",\n" +
        "    \"unitCapacity\": 50,\n" +
        "    \"unitsConnected\": 10\n" +
        "  }\n" +
        "]"


/**
 * An object whose data array holds three floor entries, floorId_1 to floorId_3, titled "Floor 1"
 * to "Floor 3". Each has data_1, an array of seven records with Time, RunningHour, minTemp,
 * maxTemp and diff, and data_2, a single object with the same five keys. RunningHour is always a
 * quoted string while the temperatures and diff are bare numbers. The data_2 of floors 2 and 3
 * carries "60 min", so turning RunningHour into a number needs a fallback for text. Each floor's
 * first record has a far larger RunningHour (1136, 1432, 1280) than the six after it. Floor 3's
 * first diff is negative, -8. Only floor 1 varies its temperatures.
 */
const val DUMMY_RUNNING_HOUR_LIST = "{\n" +
        "  \"data\": [\n" +
        "    {\n" +
        "      \"id\": \"floorId_1\",\n" +
        "      \"title\": \"Floor 1\",\n" +
        "      \"data_1\": [{\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"1136\",\n" +
        "        \"minTemp\": 10,\n" +
        "        \"maxTemp\": 20,\n" +
        "        \"diff\": +19\n" +
        "      },{\n" +
        "        \"Time\": \"02/08/2020\",\n" +
        "        \"RunningHour\": \"4\",\n" +
        "        \"minTemp\": 8,\n" +
        "        \"maxTemp\": 15,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"03/08/2020\",\n" +
        "        \"RunningHour\": \"6\",\n" +
        "        \"minTemp\": 15,\n" +
        "        \"maxTemp\": 30,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"04/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 25,\n" +
        "        \"maxTemp\": 35,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"05/08/2020\",\n" +
        "        \"RunningHour\": \"4\",\n" +
        "        \"minTemp\": 30,\n" +
        "        \"maxTemp\": 35,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"06/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 40,\n" +
        "        \"maxTemp\": 50,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"07/08/2020\",\n" +
        "        \"RunningHour\": \"12\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }],\n" +
        "      \"data_2\": {\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"12\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }\n" +
        "    },\n" +
        "    {\n" +
        "      \"id\": \"floorId_2\",\n" +
        "      \"title\": \"Floor 2\",\n" +
        "      \"data_1\":  [{\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"1432\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": +19\n" +
        "      },{\n" +
        "        \"Time\": \"02/08/2020\",\n" +
        "        \"RunningHour\": \"4\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"03/08/2020\",\n" +
        "        \"RunningHour\": \"6\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"04/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"05/08/2020\",\n" +
        "        \"RunningHour\": \"4\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"06/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"07/08/2020\",\n" +
        "        \"RunningHour\": \"12\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }],\n" +
        "      \"data_2\": {\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"60 min\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }\n" +
        "    },\n" +
        "    {\n" +
        "      \"id\": \"floorId_3\",\n" +
        "      \"title\": \"Floor 3\",\n" +
        "      \"data_1\":  [{\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"1280\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": -8\n" +
        "      },{\n" +
        "        \"Time\": \"02/08/2020\",\n" +
        "        \"RunningHour\": \"4\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"03/08/2020\",\n" +
        "        \"RunningHour\": \"6\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"04/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"05/08/2020\",\n" +
        "        \"RunningHour\": \"4\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"06/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"07/08/2020\",\n" +
        "        \"RunningHour\": \"12\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }],\n" +
        "      \"data_2\": {\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"60 min\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }\n" +
        "    }\n" +
        "  ]\n" +
        "}"

/**
 * Uses the same floor and record layout as DUMMY_RUNNING_HOUR_LIST, but here data_2 is a
 * one-element array instead of a bare object. A type declared for one shape therefore does not
 * match the other. RunningHour values are smaller and vary more: floor 1 runs 4, 8, then an empty
 * string in its third record, then 12, 16, 20, 12. Floor 2 runs 6, 8, 15, 4, 20, 12, 8, a range of
 * 4 to 20. Floor 3 runs 7, 9, 6, 10, 8, 10, 8, peaking at 10. Floors 2 and 3 again keep minTemp 5
 * and maxTemp 8 in every record.
 */
const val DUMMY_RUNNING_HOUR_GRAPH = "{\n" +
        "  \"data\": [\n" +
        "    {\n" +
        "      \"id\": \"floorId_1\",\n" +
        "      \"title\": \"Floor 1\",\n" +
        "      \"data_1\": [{\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"4\",\n" +
        "        \"minTemp\": 10,\n" +
        "        \"maxTemp\": 20,\n" +
        "        \"diff\": +19\n" +
        "      },{\n" +
        "        \"Time\": \"02/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 8,\n" +
        "        \"maxTemp\": 15,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"03/08/2020\",\n" +
        "        \"RunningHour\": \"\",\n" +
        "        \"minTemp\": 15,\n" +
        "        \"maxTemp\": 30,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"04/08/2020\",\n" +
        "        \"RunningHour\": \"12\",\n" +
        "        \"minTemp\": 25,\n" +
        "        \"maxTemp\": 35,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"05/08/2020\",\n" +
        "        \"RunningHour\": \"16\",\n" +
        "        \"minTemp\": 30,\n" +
        "        \"maxTemp\": 35,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"06/08/2020\",\n" +
        "        \"RunningHour\": \"20\",\n" +
        "        \"minTemp\": 40,\n" +
        "        \"maxTemp\": 50,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"07/08/2020\",\n" +
        "        \"RunningHour\": \"12\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }],\n" +
        "      \"data_2\": [{\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"12\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }]\n" +
        "    },\n" +
        "    {\n" +
        "      \"id\": \"floorId_2\",\n" +
        "      \"title\": \"Floor 2\",\n" +
        "      \"data_1\":  [{\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"6\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": +19\n" +
        "      },{\n" +
        "        \"Time\": \"02/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"03/08/2020\",\n" +
        "        \"RunningHour\": \"15\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"04/08/2020\",\n" +
        "        \"RunningHour\": \"4\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"05/08/2020\",\n" +
        "        \"RunningHour\": \"20\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"06/08/2020\",\n" +
        "        \"RunningHour\": \"12\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"07/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }],\n" +
        "      \"data_2\": [{\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"60 min\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }]\n" +
        "    },{\n" +
        "      \"id\": \"floorId_3\",\n" +
        "      \"title\": \"Floor 3\",\n" +
        "      \"data_1\":  [{\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"7\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": +19\n" +
        "      },{\n" +
        "        \"Time\": \"02/08/2020\",\n" +
        "        \"RunningHour\": \"9\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"03/08/2020\",\n" +
        "        \"RunningHour\": \"6\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"04/08/2020\",\n" +
        "        \"RunningHour\": \"10\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"05/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"06/08/2020\",\n" +
        "        \"RunningHour\": \"10\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      },{\n" +
        "        \"Time\": \"07/08/2020\",\n" +
        "        \"RunningHour\": \"8\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }],\n" +
        "      \"data_2\": [{\n" +
        "        \"Time\": \"01/08/2020\",\n" +
        "        \"RunningHour\": \"60 min\",\n" +
        "        \"minTemp\": 5,\n" +
        "        \"maxTemp\": 8,\n" +
        "        \"diff\": 30\n" +
        "      }]\n" +
        "    }\n" +
        "  ]\n" +
        "}"

/**
 * An outer object with totalOdus 10 and an oduDetailsList of ten entries, oduId 741 to 780. The
 * count is its own field, not derived from the list. Here oduId and micomVersion are numbers and
 * status is the integer 1, where DUMMY_ODU_LIST uses a string id and a boolean status. The last
 * four entries set every field except oduId, noOfUnitConnected and oduErrorList to null, so those
 * fields must be nullable. Only the first two entries have errors, one and three. All four error
 * entries share id 2739 and errorDetails code "65" while errorCode runs 65 to 68, so keying on
 * either merges them. iduID is the string "743", but idu.id is the number 743.
 */
const val DUMMY_ODU_LIST_SERVER = "{\n" +
        "    \"totalOdus\": 10,\n" +
        "    \"oduDetailsList\": [\n" +
        "        {\n" +
        "            \"oduId\": 741,\n" +
        "            \"refrigerantNumber\": \"00\",\n" +
        "            \"addressNumber\": \"00\",\n" +
        "            \"model\": \"RAS-AP160HV\",\n" +
        "            \"micomVersion\": 3669,\n" +
        "            \"oduCapacity\": \"\",\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": 1,\n" +
        "            \"oduErrorList\": [\n" +
        "                {\n" +
        "                    \"id\": 2739,\n" +
        "                    \"errorID\": \"2004104\",\n" +
        "                    \"occuredDate\": \"2 Feb 2020 02:02:02\",\n" +
        "                    \"recoveryDate\": null,\n" +
        "                    \"statusCode\": \"1\",\n" +
        "                    \"errorCode\": \"65\",\n" +
        "                    \"affectedUnit\": \"rc group 1/idu 1/00-01/Floor 1\",\n" +
        "                    \"errorDetails\": {\n" +
        "                        \"id\": 69,\n" +
        "                        \"code\": \"65\",\n" +
        "                        \"category\": null,\n" +
        "                        \"cause\": \"Communication error has occured on H-LINK between Extra Large Central Controller/Extension adapter and indoor unit. Check the H-LINK wiring.\",\n" +
        "                        \"contentOfAbnormality\": \"Communication failure between indoor unit and central station(While the indoor unit is OFF)\",\n" +
        "                        \"user\": 15\n" +
        "                    },\n" +
        "                    \"iduID\": \"743\",\n" +
        "                    \"thingID\": \"th.4378c30301a0-4c0a-9e11-3c83-aac5a2bc\",\n" +
        "                    \"unitNumber\": null,\n" +
        "                    \"errorSystemNumber\": \"00\",\n" +
        "                    \"errorIduId\": \"01\",\n" +
        "                    \"idu\": {\n" +
        "                        \"id\": 743,\n" +
        "                        \"unitID\": \"1\",\n" +
        "                        \"unitName\": \"idu 1\",\n" +
        "                        \"system\": 0,\n" +
        "                        \"address\": 1,\n" +
        "                        \"systemAddress\": \"00-01\",\n" +
        "                        \"idu_id\": 743,\n" +
        "                        \"iduOnOf\": 0,\n" +
        "                        \"user\": 15\n" +
        "                    }\n" +
        "                }\n" +
        "            ]\n" +
        "        },\n" +
        "        {\n" +
        "            \"oduId\": 748,\n" +
        "            \"refrigerantNumber\": \"01\",\n" +
        "            \"addressNumber\": \"00\",\n" +
        "            \"model\": \"---------------\",\n" +
        "            \"micomVersion\": 4226,\n" +
        "            \"oduCapacity\": \"\",\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": 1,\n" +
        "            \"oduErrorList\": [ {\n" +
        "                    \"id\": 2739,\n" +
        "                    \"errorID\": \"2004104\",\n" +
        "                    \"occuredDate\": \"2 Feb 2020 02:02:02\",\n" +
        "                    \"recoveryDate\": null,\n" +
        "                    \"statusCode\": \"1\",\n" +
        "                    \"errorCode\": \"66\",\n" +
        "                    \"affectedUnit\": \"rc group 1/idu 1/00-01/Floor 1\",\n" +
        "                    \"errorDetails\": {\n" +
        "                        \"id\": 69,\n" +
        "                        \"code\": \"65\",\n" +
        "                        \"category\": null,\n" +
        "                        \"cause\": \"Communication error has occured on H-LINK between Extra Large Central Controller/Extension adapter and indoor unit. Check the H-LINK wiring.\",\n" +
        "                        \"contentOfAbnormality\": \"Communication failure between indoor unit and central station(While the indoor unit is OFF)\",\n" +
        "                        \"user\": 15\n" +
        "                    },\n" +
        "                    \"iduID\": \"743\",\n" +
        "                    \"thingID\": \"th.4378c30301a0-4c0a-9e11-3c83-aac5a2bc\",\n" +
        "                    \"unitNumber\": null,\n" +
        "                    \"errorSystemNumber\": \"00\",\n" +
        "                    \"errorIduId\": \"01\",\n" +
        "                    \"idu\": {\n" +
        "                        \"id\": 743,\n" +
        "                        \"unitID\": \"1\",\n" +
        "                        \"unitName\": \"idu 1\",\n" +
        "                        \"system\": 0,\n" +
        "                        \"address\": 1,\n" +
        "                        \"systemAddress\": \"00-01\",\n" +
        "                        \"idu_id\": 743,\n" +
        "                        \"iduOnOf\": 0,\n" +
        "                        \"user\": 15\n" +
        "                    }\n" +
        "                }, {\n" +
        "                    \"id\": 2739,\n" +
        "                    \"errorID\": \"2004104\",\n" +
        "                    \"occuredDate\": \"2 Feb 2020 02:02:02\",\n" +
        "                    \"recoveryDate\": null,\n" +
        "                    \"statusCode\": \"1\",\n" +
        "                    \"errorCode\": \"67\",\n" +
        "                    \"affectedUnit\": \"rc group 1/idu 1/00-01/Floor 1\",\n" +
        "                    \"errorDetails\": {\n" +
        "                        \"id\": 69,\n" +
        "                        \"code\": \"65\",\n" +
        "                        \"category\": null,\n" +
        "                        \"cause\": \"Communication error has occured on H-LINK between Extra Large Central Controller/Extension adapter and indoor unit. Check the H-LINK wiring.\",\n" +
        "                        \"contentOfAbnormality\": \"Communication failure between indoor unit and central station(While the indoor unit is OFF)\",\n" +
        "                        \"user\": 15\n" +
        "                    },\n" +
        "                    \"iduID\": \"743\",\n" +
        "                    \"thingID\": \"th.4378c30301a0-4c0a-9e11-3c83-aac5a2bc\",\n" +
        "                    \"unitNumber\": null,\n" +
        "                    \"errorSystemNumber\": \"00\",\n" +
        "                    \"errorIduId\": \"01\",\n" +
        "                    \"idu\": {\n" +
        "                        \"id\": 743,\n" +
        "                        \"unitID\": \"1\",\n" +
        "                        \"unitName\": \"idu 1\",\n" +
        "                        \"system\": 0,\n" +
        "                        \"address\": 1,\n" +
        "                        \"systemAddress\": \"00-01\",\n" +
        "                        \"idu_id\": 743,\n" +
        "                        \"iduOnOf\": 0,\n" +
        "                        \"user\": 15\n" +
        "                    }\n" +
        "                }, {\n" +
        "                    \"id\": 2739,\n" +
        "                    \"errorID\": \"2004104\",\n" +
        "                    \"occuredDate\": \"2 Feb 2020 02:02:02\",\n" +
        "                    \"recoveryDate\": null,\n" +
        "                    \"statusCode\": \"1\",\n" +
        "                    \"errorCode\": \"68\",\n" +
        "                    \"affectedUnit\": \"rc group 1/idu 1/00-01/Floor 1\",\n" +
        "                    \"errorDetails\": {\n" +
        "                        \"id\": 69,\n" +
        "                        \"code\": \"65\",\n" +
        "                        \"category\": null,\n" +
        "                        \"cause\": \"Communication error has occured on H-LINK between Extra Large Central Controller/Extension adapter and indoor unit. Check the H-LINK wiring.\",\n" +
        "                        \"contentOfAbnormality\": \"Communication failure between indoor unit and central station(While the indoor unit is OFF)\",\n" +
        "                        \"user\": 15\n" +
        "                    },\n" +
        "                    \"iduID\": \"743\",\n" +
        "                    \"thingID\": \"th.4378c30301a0-4c0a-9e11-3c83-aac5a2bc\",\n" +
        "                    \"unitNumber\": null,\n" +
        "                    \"errorSystemNumber\": \"00\",\n" +
        "                    \"errorIduId\": \"01\",\n" +
        "                    \"idu\": {\n" +
        "                        \"id\": 743,\n" +
        "                        \"unitID\": \"1\",\n" +
        "                        \"unitName\": \"idu 1\",\n" +
        "                        \"system\": 0,\n" +
        "                        \"address\": 1,\n" +
        "                        \"systemAddress\": \"00-01\",\n" +
        "                        \"idu_id\": 743,\n" +
        "                        \"iduOnOf\": 0,\n" +
        "                        \"user\": 15\n" +
        "                    }\n" +
        "                }]\n" +
        "        },\n" +
        "        {\n" +
        "            \"oduId\": 751,\n" +
        "            \"refrigerantNumber\": \"05\",\n" +
        "            \"addressNumber\": \"00\",\n" +
        "            \"model\": \"---------------\",\n" +
        "            \"micomVersion\": 4658,\n" +
        "            \"oduCapacity\": \"\",\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": 1,\n" +
        "            \"oduErrorList\": []\n" +
        "        },\n" +
        "        {\n" +
        "            \"oduId\": 754,\n" +
        "            \"refrigerantNumber\": \"08\",\n" +
        "            \"addressNumber\": \"00\",\n" +
        "            \"model\": \"RAS-AP80HN\",\n" +
        "            \"micomVersion\": 4643,\n" +
        "            \"oduCapacity\": \"\",\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": 1,\n" +
        "            \"oduErrorList\": []\n" +
        "        },\n" +
        "        {\n" +
        "            \"oduId\": 757,\n" +
        "            \"refrigerantNumber\": \"10\",\n" +
        "            \"addressNumber\": \"00\",\n" +
        "            \"model\": \"---------------\",\n" +
        "            \"micomVersion\": 4506,\n" +
        "            \"oduCapacity\": \"\",\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": 1,\n" +
        "            \"oduErrorList\": []\n" +
        "        },\n" +
        "        {\n" +
        "            \"oduId\": 764,\n" +
        "            \"refrigerantNumber\": \"13\",\n" +
        "            \"addressNumber\": \"00\",\n" +
        "            \"model\": \"RAS-AP1240FS\",\n" +
        "            \"micomVersion\": 3405,\n" +
        "            \"oduCapacity\": \"\",\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": 1,\n" +
        "            \"oduErrorList\": []\n" +
        "        },\n" +
        "        {\n" +
        "            \"oduId\": 767,\n" +
        "            \"refrigerantNumber\": null,\n" +
        "            \"addressNumber\": null,\n" +
        "            \"model\": null,\n" +
        "            \"micomVersion\": null,\n" +
        "            \"oduCapacity\": null,\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": null,\n" +
        "            \"oduErrorList\": []\n" +
        "        },\n" +
        "        {\n" +
        "            \"oduId\": 770,\n" +
        "            \"refrigerantNumber\": null,\n" +
        "            \"addressNumber\": null,\n" +
        "            \"model\": null,\n" +
        "            \"micomVersion\": null,\n" +
        "            \"oduCapacity\": null,\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": null,\n" +
        "            \"oduErrorList\": []\n" +
        "        },\n" +
        "        {\n" +
        "            \"oduId\": 773,\n" +
        "            \"refrigerantNumber\": null,\n" +
        "            \"addressNumber\": null,\n" +
        "            \"model\": null,\n" +
        "            \"micomVersion\": null,\n" +
        "            \"oduCapacity\": null,\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": null,\n" +
        "            \"oduErrorList\": []\n" +
        "        },\n" +
        "        {\n" +
        "            \"oduId\": 780,\n" +
        "            \"refrigerantNumber\": null,\n" +
        "            \"addressNumber\": null,\n" +
        "            \"model\": null,\n" +
        "            \"micomVersion\": null,\n" +
        "            \"oduCapacity\": null,\n" +
        "            \"noOfUnitConnected\": 0,\n" +
        "            \"type\": null,\n" +
        "            \"status\": null,\n" +
        "            \"oduErrorList\": []\n" +
        "        }\n" +
        "    ]\n" +
        "}"

/**
 * The string opens with a space and a newline before a bare array of five objects with ids "1" to
 * "5"; JSON allows that surrounding whitespace. Each object has id, oduId, title and four nested
 * objects: indoorUnitDetails, remoteControlDetail, outdoorUnitDetail and alarmsDetail. Their keys
 * are display labels containing spaces, "&", "/" and parentheses, which do not fit plain property
 * names and bind naturally as string-to-string maps or through explicit serialized names. Every
 * value is a string with its unit inside, such as "11 °C" or "1.50 MPa", so numbers must be split
 * from units before any arithmetic. Only title differs between entries. The text includes the
 * non-ASCII degree sign.
 */
const val DUMMY_IDU_LIST = " \n" +
        "    [\n" +
        "      {\n" +
        "        \"id\": \"1\",\n" +
        "        \"oduId\": \"\",\n" +
        "        \"title\": \"Indoor Unit RCI - 1.0(SF)\",\n" +
        "        \"indoorUnitDetails\": {\n" +
        "          \"Model of the Indoor Unit & Power\": \" Indoor Unit RCI - 1.0 (SF)\",\n" +
        "          \"Thermo ON/OFF\": \"On\",\n" +
        "          \"Power ON/OFF\": \"On\",\n" +
        "          \"Filter Time\": \"12:30\",\n" +
        "          \"Air Outlet Temperature\": \"11 °C\",\n" +
        "          \"Air Inlet Temperature\": \"12 °C\",\n" +
        "          \"Optional Remote Thermistor\": \"22 °C\",\n" +
        "          \"Gas Piping Temperature\": \"21 °C\",\n" +
        "          \"Liquid Piping Temperature\": \"5 °C\",\n" +
        "          \"Expansion Valve Opening\": \"0 %\",\n" +
        "          \"Real Operation Mode\": \"Cool\",\n" +
        "          \"Real Vent Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"remoteControlDetail\": {\n" +
        "          \"Setting Temperature\": \"19 °C\",\n" +
        "          \"Selected Operation Mode\": \"Cool\",\n" +
        "          \"Selected Fan Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"outdoorUnitDetail\": {\n" +
        "          \"Model of the outdoor Unit & Power\": \"Outdoor Unit RAS - 20 (SF)\",\n" +
        "          \"Discharge Pressure\": \"1.50 MPa\",\n" +
        "          \"Suction Pressure\": \"0.45 MPa\",\n" +
        "          \"Discharge Gas Overheating (TdSH)\": \"10 °C\",\n" +
        "          \"Discharge Gas Temperature\": \"10 °C\",\n" +
        "          \"Compressor Frequency\": \"60 Hz\",\n" +
        "          \"MV1 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"MV2 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"Ambient Temperature\": \"12 °C\",\n" +
        "          \"Evaporating Temperature (Heating)\": \"12 °C\"\n" +
        "        },\n" +
        "        \"alarmsDetail\": {\n" +
        "          \"No. and description of Alarm\": \"-\",\n" +
        "          \"Last Cause of Compressor Stop\": \"-\"\n" +
        "        }\n" +
        "      },\n" +
        "      {\n" +
        "        \"id\": \"2\",\n" +
        "        \"oduId\": \"\",\n" +
        "        \"title\": \"Indoor Unit RCI - 2.0(SF)\",\n" +
        "        \"indoorUnitDetails\": {\n" +
        "          \"Model of the Indoor Unit & Power\": \" Indoor Unit RCI - 1.0 (SF)\",\n" +
        "          \"Thermo ON/OFF\": \"On\",\n" +
        "          \"Power ON/OFF\": \"On\",\n" +
        "          \"Filter Time\": \"12:30\",\n" +
        "          \"Air Outlet Temperature\": \"11 °C\",\n" +
        "          \"Air Inlet Temperature\": \"12 °C\",\n" +
        "          \"Optional Remote Thermistor\": \"22 °C\",\n" +
        "          \"Gas Piping Temperature\": \"21 °C\",\n" +
        "          \"Liquid Piping Temperature\": \"5 °C\",\n" +
        "          \"Expansion Valve Opening\": \"0 %\",\n" +
        "          \"Real Operation Mode\": \"Cool\",\n" +
        "          \"Real Vent Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"remoteControlDetail\": {\n" +
        "          \"Setting Temperature\": \"19 °C\",\n" +
        "          \"Selected Operation Mode\": \"Cool\",\n" +
        "          \"Selected Fan Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"outdoorUnitDetail\": {\n" +
        "          \"Model of the outdoor Unit & Power\": \"Outdoor Unit RAS - 20 (SF)\",\n" +
        "          \"Discharge Pressure\": \"1.50 MPa\",\n" +
        "          \"Suction Pressure\": \"0.45 MPa\",\n" +
        "          \"Discharge Gas Overheating (TdSH)\": \"10 °C\",\n" +
        "          \"Discharge Gas Temperature\": \"10 °C\",\n" +
        "          \"Compressor Frequency\": \"60 Hz\",\n" +
        "          \"MV1 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"MV2 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"Ambient Temperature\": \"12 °C\",\n" +
        "          \"Evaporating Temperature (Heating)\": \"12 °C\"\n" +
        "        },\n" +
        "        \"alarmsDetail\": {\n" +
        "          \"No. and description of Alarm\": \"-\",\n" +
        "          \"Last Cause of Compressor Stop\": \"-\"\n" +
        "        }\n" +
        "      },\n" +
        "      {\n" +
        "        \"id\": \"3\",\n" +
        "        \"oduId\": \"\",\n" +
        "        \"title\": \"Indoor Unit RCI - 3.0(SF)\",\n" +
        "        \"indoorUnitDetails\": {\n" +
        "          \"Model of the Indoor Unit & Power\": \" Indoor Unit RCI - 1.0 (SF)\",\n" +
        "          \"Thermo ON/OFF\": \"On\",\n" +
        "          \"Power ON/OFF\": \"On\",\n" +
        "          \"Filter Time\": \"12:30\",\n" +
        "          \"Air Outlet Temperature\": \"11 °C\",\n" +
        "          \"Air Inlet Temperature\": \"12 °C\",\n" +
        "          \"Optional Remote Thermistor\": \"22 °C\",\n" +
        "          \"Gas Piping Temperature\": \"21 °C\",\n" +
        "          \"Liquid Piping Temperature\": \"5 °C\",\n" +
        "          \"Expansion Valve Opening\": \"0 %\",\n" +
        "          \"Real Operation Mode\": \"Cool\",\n" +
        "          \"Real Vent Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"remoteControlDetail\": {\n" +
        "          \"Setting Temperature\": \"19 °C\",\n" +
        "          \"Selected Operation Mode\": \"Cool\",\n" +
        "          \"Selected Fan Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"outdoorUnitDetail\": {\n" +
        "          \"Model of the outdoor Unit & Power\": \"Outdoor Unit RAS - 20 (SF)\",\n" +
        "          \"Discharge Pressure\": \"1.50 MPa\",\n" +
        "          \"Suction Pressure\": \"0.45 MPa\",\n" +
        "          \"Discharge Gas Overheating (TdSH)\": \"10 °C\",\n" +
        "          \"Discharge Gas Temperature\": \"10 °C\",\n" +
        "          \"Compressor Frequency\": \"60 Hz\",\n" +
        "          \"MV1 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"MV2 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"Ambient Temperature\": \"12 °C\",\n" +
        "          \"Evaporating Temperature (Heating)\": \"12 °C\"\n" +
        "        },\n" +
        "        \"alarmsDetail\": {\n" +
        "          \"No. and description of Alarm\": \"-\",\n" +
        "          \"Last Cause of Compressor Stop\": \"-\"\n" +
        "        }\n" +
        "      },\n" +
        "      {\n" +
        "        \"id\": \"4\",\n" +
        "        \"oduId\": \"\",\n" +
        "        \"title\": \"Indoor Unit RCI - 4.0(SF)\",\n" +
        "        \"indoorUnitDetails\": {\n" +
        "          \"Model of the Indoor Unit & Power\": \" Indoor Unit RCI - 1.0 (SF)\",\n" +
        "          \"Thermo ON/OFF\": \"On\",\n" +
        "          \"Power ON/OFF\": \"On\",\n" +
        "          \"Filter Time\": \"12:30\",\n" +
        "          \"Air Outlet Temperature\": \"11 °C\",\n" +
        "          \"Air Inlet Temperature\": \"12 °C\",\n" +
        "          \"Optional Remote Thermistor\": \"22 °C\",\n" +
        "          \"Gas Piping Temperature\": \"21 °C\",\n" +
        "          \"Liquid Piping Temperature\": \"5 °C\",\n" +
        "          \"Expansion Valve Opening\": \"0 %\",\n" +
        "          \"Real Operation Mode\": \"Cool\",\n" +
        "          \"Real Vent Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"remoteControlDetail\": {\n" +
        "          \"Setting Temperature\": \"19 °C\",\n" +
        "          \"Selected Operation Mode\": \"Cool\",\n" +
        "          \"Selected Fan Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"outdoorUnitDetail\": {\n" +
        "          \"Model of the outdoor Unit & Power\": \"Outdoor Unit RAS - 20 (SF)\",\n" +
        "          \"Discharge Pressure\": \"1.50 MPa\",\n" +
        "          \"Suction Pressure\": \"0.45 MPa\",\n" +
        "          \"Discharge Gas Overheating (TdSH)\": \"10 °C\",\n" +
        "          \"Discharge Gas Temperature\": \"10 °C\",\n" +
        "          \"Compressor Frequency\": \"60 Hz\",\n" +
        "          \"MV1 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"MV2 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"Ambient Temperature\": \"12 °C\",\n" +
        "          \"Evaporating Temperature (Heating)\": \"12 °C\"\n" +
        "        },\n" +
        "        \"alarmsDetail\": {\n" +
        "          \"No. and description of Alarm\": \"-\",\n" +
        "          \"Last Cause of Compressor Stop\": \"-\"\n" +
        "        }\n" +
        "      },\n" +
        "      {\n" +
        "        \"id\": \"5\",\n" +
        "        \"oduId\": \"\",\n" +
        "        \"title\": \"Indoor Unit RCI - 5.0(SF)\",\n" +
        "        \"indoorUnitDetails\": {\n" +
        "          \"Model of the Indoor Unit & Power\": \" Indoor Unit RCI - 1.0 (SF)\",\n" +
        "          \"Thermo ON/OFF\": \"On\",\n" +
        "          \"Power ON/OFF\": \"On\",\n" +
        "          \"Filter Time\": \"12:30\",\n" +
        "          \"Air Outlet Temperature\": \"11 °C\",\n" +
        "          \"Air Inlet Temperature\": \"12 °C\",\n" +
        "          \"Optional Remote Thermistor\": \"22 °C\",\n" +
        "          \"Gas Piping Temperature\": \"21 °C\",\n" +
        "          \"Liquid Piping Temperature\": \"5 °C\",\n" +
        "          \"Expansion Valve Opening\": \"0 %\",\n" +
        "          \"Real Operation Mode\": \"Cool\",\n" +
        "          \"Real Vent Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"remoteControlDetail\": {\n" +
        "          \"Setting Temperature\": \"19 °C\",\n" +
        "          \"Selected Operation Mode\": \"Cool\",\n" +
        "          \"Selected Fan Speed\": \"Medium\"\n" +
        "        },\n" +
        "        \"outdoorUnitDetail\": {\n" +
        "          \"Model of the outdoor Unit & Power\": \"Outdoor Unit RAS - 20 (SF)\",\n" +
        "          \"Discharge Pressure\": \"1.50 MPa\",\n" +
        "          \"Suction Pressure\": \"0.45 MPa\",\n" +
        "          \"Discharge Gas Overheating (TdSH)\": \"10 °C\",\n" +
        "          \"Discharge Gas Temperature\": \"10 °C\",\n" +
        "          \"Compressor Frequency\": \"60 Hz\",\n" +
        "          \"MV1 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"MV2 Expansion Valve Opening\": \"100 %\",\n" +
        "          \"Ambient Temperature\": \"12 °C\",\n" +
        "          \"Evaporating Temperature (Heating)\": \"12 °C\"\n" +
        "        },\n" +
        "        \"alarmsDetail\": {\n" +
        "          \"No. and description of Alarm\": \"-\",\n" +
        "          \"Last Cause of Compressor Stop\": \"-\"\n" +
        "        }\n" +
        "      }\n" +
        "    ]\n"

/**
 * An outer object whose iduList holds four entries with unitId "1", "2", "4", "3" in that order,
 * so anything that shows or indexes by position sees unit 4 before unit 3. The groups are named
 * indoorUnitGroup, remoteControlGroup, outdoorUnitGroup and alarmsGroup rather than the Detail
 * names of DUMMY_IDU_LIST. Their labels also differ in case and wording. Lookups must match the
 * exact text, including "Filter Time;" with its semicolon and the spellings of the temperature
 * labels. Temperatures are in °F. In alarmsGroup, "Number and description of alarm" is an object
 * mapping codes "19" to "22" to text, while DUMMY_IDU_LIST has a plain string there.
 */
const val DUMMY_IDU_LIST_SERVER = "{\n" +
        "  \"iduList\": [\n" +
        "    {\n" +
        "      \"iduModel\": \"---------------\",\n" +
        "      \"unitId\": \"1\",\n" +
        "      \"indoorUnitGroup\": {\n" +
        "        \"Model of the indoor unit and its power\": \"---------------\",\n" +
        "        \"Thermo ON/OFF\": \"OFF\",\n" +
        "        \"Power ON/OFF\": \"ON\",\n" +
        "        \"Filter Time;\": \"1\",\n" +
        "        \"Air outlet Temperature\": \"25.0 °F\",\n" +
        "        \"Air inlet Temperature\": \"25.0 °F\",\n" +
        "        \"Optional remote thermistor\": \"-62.0 °F\",\n" +
        "        \"Gas Piping Temperature\": \"49.0 °F\",\n" +
        "        \"Liquid Piping Temperature\": \"49.0 °F\",\n" +
        "        \"Expansion valve Opening\": \"2 %\",\n" +
        "        \"Real Operation Mode\": \"Cool\",\n" +
        "        \"Real Vent Speed\": \"Coexist\"\n" +
        "      },\n" +
        "      \"remoteControlGroup\": {\n" +
        "        \"Setting Temperature\": \"19.0 °F\",\n" +
        "        \"Selected Operation Mode\": \"Cool\",\n" +
        "        \"Selected Fan Speed\": \"Med-\"\n" +
        "      },\n" +
        "      \"outdoorUnitGroup\": {\n" +
        "        \"Model of Outdoor Unit and its Power\": \"---------------\",\n" +
        "        \"Discharge Pressure\": \"264 MPa\",\n" +
        "        \"Suction Pressure\": \"135 MPa\",\n" +
        "        \"Discharge Gas Overheating\": \"28 °F\",\n" +
        "        \"Discharge Gas Temeparture\": \"73 °F\",\n" +
        "        \"Compressor frequency\": \"0 Hz\",\n" +
        "        \"MV1 expansion valve opening\": \"100 %\",\n" +
        "        \"MV2 expansion valve opening\": \"255 %\",\n" +
        "        \"Ambient Temeprature\": \"25 °F\",\n" +
        "        \"Evaporating Temperature (Heating)\": \"28 °F\"\n" +
        "      },\n" +
        "      \"alarmsGroup\": {\n" +
        "        \"Number and description of alarm\": {\n" +
        "          \"19\": \"Fan Motor Cool, Lockdown\",\n" +
        "          \"20\": \"Fan Motor Overheat, Lockup\",\n" +
        "          \"21\": \"Fan Motor Dry, Lockup\",\n" +
        "          \"22\": \"Fan Motor Dry, Lockdown\"\n" +
        "        },\n" +
        "        \"Last cause of compressor stop\": \"0\"\n" +
        "      }\n" +
        "    },\n" +
        "    {\n" +
        "      \"iduModel\": \"---------------\",\n" +
        "      \"unitId\": \"2\",\n" +
        "      \"indoorUnitGroup\": {\n" +
        "        \"Model of the indoor unit and its power\": \"---------------\",\n" +
        "        \"Thermo ON/OFF\": \"OFF\",\n" +
        "        \"Power ON/OFF\": \"OFF\",\n" +
        "        \"Filter Time;\": \"1\",\n" +
        "        \"Air outlet Temperature\": \"25.0 °F\",\n" +
        "        \"Air inlet Temperature\": \"25.0 °F\",\n" +
        "        \"Optional remote thermistor\": \"15.0 °F\",\n" +
        "        \"Gas Piping Temperature\": \"50.0 °F\",\n" +
        "        \"Liquid Piping Temperature\": \"50.0 °F\",\n" +
        "        \"Expansion valve Opening\": \"2 %\",\n" +
        "        \"Real Operation Mode\": \"Dry\",\n" +
        "        \"Real Vent Speed\": \"Coexist\"\n" +
        "      },\n" +
        "      \"remoteControlGroup\": {\n" +
        "        \"Setting Temperature\": \"19.0 °F\",\n" +
        "        \"Selected Operation Mode\": \"Dry\",\n" +
        "        \"Selected Fan Speed\": \"Med-\"\n" +
        "      },\n" +
        "      \"outdoorUnitGroup\": {\n" +
        "        \"Model of Outdoor Unit and its Power\": \"---------------\",\n" +
        "        \"Discharge Pressure\": \"264 MPa\",\n" +
        "        \"Suction Pressure\": \"135 MPa\",\n" +
        "        \"Discharge Gas Overheating\": \"28 °F\",\n" +
        "        \"Discharge Gas Temeparture\": \"73 °F\",\n" +
        "        \"Compressor frequency\": \"0 Hz\",\n" +
        "        \"MV1 expansion valve opening\": \"100 %\",\n" +
        "        \"MV2 expansion valve opening\": \"255 %\",\n" +
        "        \"Ambient Temeprature\": \"25 °F\",\n" +
        "        \"Evaporating Temperature (Heating)\": \"28 °F\"\n" +
        "      },\n" +
        "      \"alarmsGroup\": {\n" +
        "        \"Number and description of alarm\": {\n" +
        "          \"19\": \"Fan Motor Cool, Lockdown\",\n" +
        "          \"20\": \"Fan Motor Overheat, Lockup\",\n" +
        "          \"21\": \"Fan Motor Dry, Lockup\",\n" +
        "          \"22\": \"Fan Motor Dry, Lockdown\"\n" +
        "        },\n" +
        "        \"Last cause of compressor stop\": \"0\"\n" +
        "      }\n" +
        "    },\n" +
        "    {\n" +
        "      \"iduModel\": \"---------------\",\n" +
        "      \"unitId\": \"4\",\n" +
        "      \"indoorUnitGroup\": {\n" +
        "        \"Model of the indoor unit and its power\": \"---------------\",\n" +
        "        \"Thermo ON/OFF\": \"OFF\",\n" +
        "        \"Power ON/OFF\": \"ON\",\n" +
        "        \"Filter Time;\": \"1\",\n" +
        "        \"Air outlet Temperature\": \"25.0 °F\",\n" +
        "        \"Air inlet Temperature\": \"25.0 °F\",\n" +
        "        \"Optional remote thermistor\": \"8.0 °F\",\n" +
        "        \"Gas Piping Temperature\": \"50.0 °F\",\n" +
        "        \"Liquid Piping Temperature\": \"50.0 °F\",\n" +
        "        \"Expansion valve Opening\": \"2 %\",\n" +
        "        \"Real Operation Mode\": \"Cool\",\n" +
        "        \"Real Vent Speed\": \"Coexist\"\n" +
        "      },\n" +
        "      \"remoteControlGroup\": {\n" +
        "        \"Setting Temperature\": \"25.0 °F\",\n" +
        "        \"Selected Operation Mode\": \"Cool\",\n" +
        "        \"Selected Fan Speed\": \"Med-\"\n" +
        "      },\n" +
        "      \"outdoorUnitGroup\": {\n" +
        "        \"Model of Outdoor Unit and its Power\": \"---------------\",\n" +
        "        \"Discharge Pressure\": \"264 MPa\",\n" +
        "        \"Suction Pressure\": \"135 MPa\",\n" +
        "        \"Discharge Gas Overheating\": \"28 °F\",\n" +
        "        \"Discharge Gas Temeparture\": \"73 °F\",\n" +
        "        \"Compressor frequency\": \"0 Hz\",\n" +
        "        \"MV1 expansion valve opening\": \"100 %\",\n" +
        "        \"MV2 expansion valve opening\": \"255 %\",\n" +
        "        \"Ambient Temeprature\": \"25 °F\",\n" +
        "        \"Evaporating Temperature (Heating)\": \"28 °F\"\n" +
        "      },\n" +
        "      \"alarmsGroup\": {\n" +
        "        \"Number and description of alarm\": {\n" +
        "          \"19\": \"Fan Motor Cool, Lockdown\",\n" +
        "          \"20\": \"Fan Motor Overheat, Lockup\",\n" +
        "          \"21\": \"Fan Motor Dry, Lockup\",\n" +
        "          \"22\": \"Fan Motor Dry, Lockdown\"\n" +
        "        },\n" +
        "        \"Last cause of compressor stop\": \"0\"\n" +
        "      }\n" +
        "    },\n" +
        "    {\n" +
        "      \"iduModel\": \"---------------\",\n" +
        "      \"unitId\": \"3\",\n" +
        "      \"indoorUnitGroup\": {\n" +
        "        \"Model of the indoor unit and its power\": \"---------------\",\n" +
        "        \"Thermo ON/OFF\": \"OFF\",\n" +
        "        \"Power ON/OFF\": \"ON\",\n" +
        "        \"Filter Time;\": \"1\",\n" +
        "        \"Air outlet Temperature\": \"25.0 °F\",\n" +
        "        \"Air inlet Temperature\": \"25.0 °F\",\n" +
        "        \"Optional remote thermistor\": \"4.0 °F\",\n" +
        "        \"Gas Piping Temperature\": \"49.0 °F\",\n" +
        "        \"Liquid Piping Temperature\": \"50.0 °F\",\n" +
        "        \"Expansion valve Opening\": \"2 %\",\n" +
        "        \"Real Operation Mode\": \"Cool\",\n" +
        "        \"Real Vent Speed\": \"Coexist\"\n" +
        "      },\n" +
        "      \"remoteControlGroup\": {\n" +
        "        \"Setting Temperature\": \"25.0 °F\",\n" +
        "        \"Selected Operation Mode\": \"Cool\",\n" +
        "        \"Selected Fan Speed\": \"Med-\"\n" +
        "      },\n" +
        "      \"outdoorUnitGroup\": {\n" +
        "        \"Model of Outdoor Unit and its Power\": \"---------------\",\n" +
        "        \"Discharge Pressure\": \"264 MPa\",\n" +
        "        \"Suction Pressure\": \"135 MPa\",\n" +
        "        \"Discharge Gas Overheating\": \"28 °F\",\n" +
        "        \"Discharge Gas Temeparture\": \"73 °F\",\n" +
        "        \"Compressor frequency\": \"0 Hz\",\n" +
        "        \"MV1 expansion valve opening\": \"100 %\",\n" +
        "        \"MV2 expansion valve opening\": \"255 %\",\n" +
        "        \"Ambient Temeprature\": \"25 °F\",\n" +
        "        \"Evaporating Temperature (Heating)\": \"28 °F\"\n" +
        "      },\n" +
        "      \"alarmsGroup\": {\n" +
        "        \"Number and description of alarm\": {\n" +
        "          \"19\": \"Fan Motor Cool, Lockdown\",\n" +
        "          \"20\": \"Fan Motor Overheat, Lockup\",\n" +
        "          \"21\": \"Fan Motor Dry, Lockup\",\n" +
        "          \"22\": \"Fan Motor Dry, Lockdown\"\n" +
        "        },\n" +
        "        \"Last cause of compressor stop\": \"0\"\n" +
        "      }\n" +
        "    }\n" +
        "  ]\n" +
        "}"

/**
 * A standalone copy of one alarmsGroup object from DUMMY_IDU_LIST_SERVER. The alarm label maps
 * four code strings, "19" to "22", to text, and "Last cause of compressor stop" is the string "0".
 * The codes are object keys and so are always strings in JSON; converting them gives the integers
 * 19, 20, 21 and 22. JSON does not fix key order, so whether the codes come back in this order
 * depends on the map the parser fills. Editing this copy leaves the four objects inside
 * DUMMY_IDU_LIST_SERVER as they are, and the reverse also holds.
 */
const val DUMMY_ALARM_GROP_JSON = "{\n" +
        "  \"Number and description of alarm\": {\n" +
        "    \"19\": \"Fan Motor Cool, Lockdown\",\n" +
        "    \"20\": \"Fan Motor Overheat, Lockup\",\n" +
        "    \"21\": \"Fan Motor Dry, Lockup\",\n" +
        "    \"22\": \"Fan Motor Dry, Lockdown\"\n" +
        "  },\n" +
        "  \"Last cause of compressor stop\": \"0\"\n" +
        "}"
