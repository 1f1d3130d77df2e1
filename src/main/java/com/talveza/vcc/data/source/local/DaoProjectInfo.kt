/*
 * Room DAO over two tables. project_detail holds ProjectInfoDetail rows that are inserted and read
 * by projectId. ProjectInfo's columns are read into several result types (ProjectDetails,
 * ProjectGatewayInformation, ProjectWiseScorecard, ProjectZonesAndUnit) and written column by
 * column. Each ProjectInfo update selects its rows through a subquery on projectId, so it affects
 * all rows for that project and none when it has no row. The LiveData readers re-emit whenever
 * their table changes, including after these writers run.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.project.ProjectGatewayInformation
import com.talveza.vcc.data.project.ProjectInfoDetail
import com.talveza.vcc.data.project.ProjectZonesAndUnit
import com.talveza.vcc.model.indoorOutdoor.ProjectWiseScorecard
import com.talveza.vcc.model.projectDetails.ProjectDetails

@Dao
interface DaoProjectInfo {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(projectInfo: ProjectInfoDetail)

    /**
     * IGNORE keeps stored projects on key collision; the single insert above overwrites one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<ProjectInfoDetail>)

    @Query("Select * from project_detail WHERE projectId=:projectId ")
    fun getProjectInfoLivedata(projectId: String): LiveData<ProjectInfoDetail>

    /**
     * checkProjectIdExist below returns the matching row count, which can be used to test presence
     * before this read.
     */
    @Query("Select * from project_detail WHERE projectId=:projectId ")
    fun getProjectInfo(projectId: String): ProjectInfoDetail

    @Query("Select * from project_detail")
    fun getProjectListLivedata(): LiveData<List<ProjectInfoDetail>>

    /**
     * An empty idList deletes nothing.
     */
    @Query("DELETE  from project_detail Where projectId IN(:idList)")
    fun deleteProjects(idList: List<String>)

    @Query("DELETE  from project_detail ")
    fun deleteAllProjects()

    // Project Details
    @Query("SELECT * from ProjectInfo WHERE projectId =:projectId")
    fun getProjectCompeteDetailsLivedata(projectId: String): LiveData<ProjectDetails>

    /**
     * projectDetails is stored through a type converter registered on AppDatabase, since Room has
     * no native column type for it.
     */
    @Query("UPDATE ProjectInfo SET projectDetails = :projectDetails WHERE id IN (select id from ProjectInfo where projectId = :projectId)")
    fun updateProjectCompleteDetails(projectId: String, projectDetails: ProjectDetails)

    /**
     * Returns the stored column as a String, not a Boolean.
     */
    @Query("SELECT isProjectExist FROM ProjectInfo WHERE projectId =:projectId")
    fun isProjectExist(projectId: String): String

    @Query("Select count(*) from project_detail WHERE projectId=:projectId")
    fun checkProjectIdExist(projectId: String): Int

    /**
     * Nullable: null when no ProjectInfo row exists for the project. Fields are mapped from the
     * row by column name.
     */
    @Query("SELECT * from ProjectInfo WHERE projectId =:projectId")
    fun getProjectGatewayListLivedata(projectId: String): LiveData<ProjectGatewayInformation?>

    @Query("UPDATE ProjectInfo SET projectGatewayInfo = :projectGatewayInfo WHERE id IN (select id from ProjectInfo where projectId = :projectId)")
    fun updateProjectGatewayList(projectId: String, projectGatewayInfo: ProjectGatewayInformation)

    /**
     * This and the next three writers mirror the start-date updates in
     * DaoProjectEnergyAndErrorInitializationStuff but write ProjectInfo columns. Updating one
     * table does not touch the other.
     */
    @Query("UPDATE ProjectInfo SET energyConsumptionStrtDate = :strtDate WHERE id IN (select id from ProjectInfo where projectId = :projectId)")
    fun updateProjectEnergyConsumptionStartDate(projectId: String, strtDate: Long)

    @Query("UPDATE ProjectInfo SET errorListStrtDate = :strtDate WHERE id IN (select id from ProjectInfo where projectId = :projectId)")
    fun updateProjectErrorListStartDate(projectId: String, strtDate: Long)

    @Query("UPDATE ProjectInfo SET runningHoursStrtDate = :strtDate WHERE id IN (select id from ProjectInfo where projectId = :projectId)")
    fun updateProjectRunningHrStartDate(projectId: String, strtDate: Long)

    @Query("UPDATE ProjectInfo SET errorHistoryStrtDate = :strtDate WHERE id IN (select id from ProjectInfo where projectId = :projectId)")
    fun updateProjectErrorHistoryStartDate(projectId: String, strtDate: Long)

    // Project Wise Scorecard
    @Query("SELECT * from ProjectInfo WHERE projectId =:projectId")
    fun getProjectWiseScorecardLivedata(projectId: String): LiveData<ProjectWiseScorecard?>

    /**
     * Synchronous, nullable form of the scorecard query above.
     */
    @Query("SELECT * from ProjectInfo WHERE projectId =:projectId")
    fun getProjectWiseScorecard(projectId: String): ProjectWiseScorecard?

    @Query("UPDATE ProjectInfo SET projectWiseScorecardDetail = :projectWiseScorecard WHERE id IN (select id from ProjectInfo where projectId = :projectId)")
    fun updateProjectWiseScorecard(projectId: String, projectWiseScorecard: ProjectWiseScorecard)

    /**
     * Same statement as updateProjectWiseScorecard, with the parameters in the opposite order.
     */
    @Query("UPDATE ProjectInfo SET projectWiseScorecardDetail = :projectWiseScorecard WHERE id IN (select id from ProjectInfo where projectId = :projectId)")
    fun updateProjectWiseSocrecard(projectWiseScorecard: ProjectWiseScorecard, projectId: String)

    /**
     * Selects only totalUnit and totalZone, matched to ProjectZonesAndUnit's fields by column
     * name.
     */
    @Query("SELECT totalUnit, totalZone from ProjectInfo WHERE projectId =:projectId")
    fun getProjectTotalUnitsAndZonesLivedata(projectId: String): LiveData<ProjectZonesAndUnit>

    /**
     * Both counts are written in one statement, so observers never see one updated without the
     * other.
     */
    @Query("UPDATE ProjectInfo SET totalUnit = :totalUnits, totalZone = :totalZones WHERE id IN (select id from ProjectInfo where projectId = :projectId)")
    fun updateProzectZonesAndUnits(projectId: String, totalUnits:Int, totalZones: Int)

}
