/*
 * Supplies fixed sample objects built from hard-coded JSON literals or set directly in code. The
 * JSON-based methods parse their literal with the shared Gson held by BaseController, so each call
 * returns a fresh object graph that callers may change without affecting later calls. Nested
 * static classes group the samples and need no MockProvider instance. Field names in the literals
 * must match the model fields, because Gson silently leaves a field at its default when its key
 * does not match.
 */
package com.talveza.vcc.mock;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talveza.vcc.config.AppConfig;
import com.talveza.vcc.controller.base.BaseController;
import com.talveza.vcc.model.addZone.AddEditZone;
import com.talveza.vcc.model.addZone.SelectRCGroupInfo;
import com.talveza.vcc.model.addZone.ZoneSet;
import com.talveza.vcc.model.common.ResponseMetadata;
import com.talveza.vcc.model.schedule.dto.SpecialScheduleDto;
import com.talveza.vcc.model.schedule.errorResponse.SpecialDayConflict;
import com.talveza.vcc.util.ConstantValues;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class MockProvider {

    public static SpecialScheduleDto generateSpecialScheduleDto()
    {
        Gson gson = new BaseController().gson;
        String dataString = "{\"name\":\"Special Day 04\",\"selectedDays\":[\"2019-09-26\",\"2019-09-29\",\"2019-09-28\",\"2019-09-27\"],\"specialDayColor\":\"BLUE\",\"specialDayCreatedBy\":\"4378c30301a0-abf8-9e11-cbfc-5e4546e4\",\"steps\":[{\"action\":{\"fanDirection\":-99999,\"fanSpeed\":-99999,\"mode\":-99999,\"onOff\":1,\"rcLock\":-99999,\"temp\":-99999},\"stepTime\":\"00:00\"}],\"projectId\":\"663DF87B1\"}";
        // For a non-generic target the anonymous TypeToken gives the same Type as
        // SpecialScheduleDto.class; fromJson(String, Type) still needs the cast supplied by the
        // generic return.
        Type dataType = new TypeToken<SpecialScheduleDto>(){}.getType();
        return gson.fromJson(dataString,dataType);
    }

    /**
     * Builds a success result directly, with no JSON: code SUCCESS_RESPONSE_CODE_201, successful
     * set to true and an explicitly null message.
     */
    public static ResponseMetadata createSuccessResponseMetadata() {
        ResponseMetadata metadata = new ResponseMetadata();
        metadata.setResponseCode(ConstantValues.SUCCESS_RESPONSE_CODE_201);
        metadata.setSuccessful(true);
        metadata.setMessage(null);
        return metadata;
    }

   public static class CreateSchedule {
        public static List<SelectRCGroupInfo> generateSelectedRcGroupList()
        {
            // The anonymous subclass keeps the List element type at runtime; a plain List.class
            // would make Gson fill the list with generic maps instead of SelectRCGroupInfo
            // objects.
            Type type = new TypeToken<List<SelectRCGroupInfo>>(){}.getType();
            new BaseController().getRetrofit(AppConfig.BASE_SERVER_URL);
            Gson gson = BaseController.gson;
            String jsonString = "[{\"isSelect\":true,\"listOfIdus\":[{\"iduId\":\"1\",\"iduName\":\"idu 1\",\"idu_id\":28,\"states\":{\"cdLt\":19,\"cdUt\":30,\"enFd\":255,\"enFs\":14,\"enMd\":120,\"enSt\":0,\"fanD\":4,\"fanS\":2,\"fiLs\":1,\"htLt\":17,\"htUt\":30,\"lsTaStatic\":19,\"mode\":4,\"onOff\":0,\"rmCt\":8,\"ts\":19.0,\"usTaStatic\":30}}],\"rcID\":\"27\",\"thingID\":\"th.4378c30301a0-4c0a-9e11-11d5-4439ff1c\",\"zoneID\":\"8DF19E36D8D44\",\"zoneName\":\"rc group 1(1)\"}]";

            // With this literal the result is a one-element list whose single group holds one
            // entry in listOfIdus.
            return gson.fromJson(jsonString,type);


        }

    }

    public static class Zone {

        /**
         * The literal is a full response envelope, so it is parsed as AddEditZone and only the
         * inner list is returned.
         */
        public static List<ZoneSet> provideZoneListMock()
        {
            Gson gson = BaseController.gson;
            String jsonString = "{\"statusCode\":200,\"status\":true,\"responseBody\":{\"zoneSet\":[{\"projectID\":\"E4CD49810\",\"zoneID\":\"DE8C1856D9634\",\"zoneName\":\"zune\",\"parentID\":null,\"subZone\":[],\"rcGroupList\":[{\"thingOnline\":true,\"thingID\":\"th.45fe21b29060-20d9-9e11-11d5-bcc90f6b\",\"thingDisplayName\":\"001\",\"rcGroupId\":\"1\",\"rcGroupName\":\"rc group 1\",\"rc_id\":16,\"listOfIdus\":[{\"iduId\":\"1\",\"iduName\":\"idu 1\",\"states\":{\"onOff\":0,\"mode\":1,\"fanS\":2,\"fanD\":0,\"rmCt\":0,\"usTa\":0,\"lsTa\":0,\"cdUt\":30,\"cdLt\":19,\"htUt\":30,\"htLt\":17,\"enMd\":120,\"enFs\":78,\"enFd\":0,\"enSt\":0,\"enNf\":3,\"enFt\":4,\"ctDl\":3,\"fiLs\":0,\"hlKa\":1280,\"ts\":22},\"idu_id\":17},{\"iduId\":\"2\",\"iduName\":\"idu 2\",\"states\":{\"onOff\":0,\"mode\":4,\"fanS\":2,\"fanD\":0,\"rmCt\":0,\"usTa\":0,\"lsTa\":0,\"cdUt\":30,\"cdLt\":19,\"htUt\":30,\"htLt\":17,\"enMd\":120,\"enFs\":78,\"enFd\":0,\"enSt\":0,\"enNf\":3,\"enFt\":4,\"ctDl\":3,\"fiLs\":0,\"hlKa\":1281,\"ts\":22},\"idu_id\":18}],\"breadCrumb\":[\"zune\"],\"assigned\":true},{\"thingOnline\":true,\"thingID\":\"th.45fe21b29060-20d9-9e11-11d5-bcc90f6b\",\"thingDisplayName\":\"001\",\"rcGroupId\":\"2\",\"rcGroupName\":\"rc group 2\",\"rc_id\":19,\"listOfIdus\":[{\"iduId\":\"3\",\"iduName\":\"idu 3\",\"states\":{\"onOff\":0,\"mode\":4,\"fanS\":2,\"fanD\":0,\"rmCt\":0,\"usTa\":0,\"lsTa\":0,\"cdUt\":30,\"cdLt\":19,\"htUt\":30,\"htLt\":17,\"enMd\":120,\"enFs\":14,\"enFd\":0,\"enSt\":0,\"enNf\":3,\"enFt\":3,\"ctDl\":3,\"fiLs\":0,\"hlKa\":1282,\"ts\":22},\"idu_id\":20}],\"breadCrumb\":[\"zune\"],\"assigned\":true}],\"breadCrumb\":[\"zune\"]}]}}";
            AddEditZone addEditZone = gson.fromJson(jsonString, AddEditZone.class);
            // For this literal the returned list holds one zone containing two RC groups, which
            // together list three entries in listOfIdus (two in the first group, one in the
            // second).
            return addEditZone.responseBody.zoneSet;
        }

    }

    public static class EditSchedule {
        public static SpecialDayConflict generateDayConflict(){
            SpecialDayConflict dayConflict = new SpecialDayConflict();
            // Arrays.asList returns a fixed-size list, so add or remove on the conflicting dates
            // throws UnsupportedOperationException; replace the list rather than resizing it.
            dayConflict.setConflictingDates(Arrays.asList("2019-08-20","2019-08-21","2019-08-22"));
            return dayConflict;
        }
    }
}
