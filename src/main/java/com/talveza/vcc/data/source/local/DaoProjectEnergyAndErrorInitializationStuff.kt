/*
 * Room DAO holding four start dates per projectId in project_initial_stuff: energy consumption,
 * running hours, error list and error history. Each date has a LiveData reader and an UPDATE
 * writer, and the table can be pruned by id, by an exclusion list or entirely. The writers change
 * nothing when the project has no row, so a row must be inserted first. checkProjectIdExist
 * returns the matching row count that tells whether one exists.
 */
package com.talveza.vcc.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.talveza.vcc.data.project.ProjectEnergyAndErrorInitializationStuff

@Dao
interface DaoProjectEnergyAndErrorInitializationStuff {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(projectEnergyAndErrorInitializationStuff: ProjectEnergyAndErrorInitializationStuff)

    /**
     * IGNORE keeps an existing project's stored dates when a bulk insert repeats it, while the
     * single insert above replaces the whole row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(list: List<ProjectEnergyAndErrorInitializationStuff>)

    @Query("Select * from project_initial_stuff WHERE projectId=:projectId ")
    fun getProjecteerorAndInitializationStuffLivedata(projectId: String): LiveData<ProjectEnergyAndErrorInitializationStuff>

    /**
     * Nullable Long: the LiveData carries null when the row is absent or the column is NULL. The
     * three readers below behave the same way.
     */
    @Query("Select enrgyStrtDate from project_initial_stuff WHERE projectId=:projectId ")
    fun getEnergyConsumptionStrtDateLivedata(projectId: String): LiveData<Long?>

    @Query("Select runningHrStrtDate from project_initial_stuff WHERE projectId=:projectId ")
    fun getRunningHrStrtDateLivedata(projectId: String): LiveData<Long?>

    @Query("Select errListStrtDate from project_initial_stuff WHERE projectId=:projectId ")
    fun getErrorListStrtDateLivedata(projectId: String): LiveData<Long?>

    @Query("Select errHistoryStrtDate from project_initial_stuff WHERE projectId=:projectId ")
    fun getErrorHistoryStrtDateLivedata(projectId: String): LiveData<Long?>

    @Query("UPDATE project_initial_stuff SET errListStrtDate=:strtDate WHERE projectId=:projectId")
    fun updateProjectErrorListStartDate(projectId: String, strtDate: Long)

    @Query("UPDATE project_initial_stuff SET runningHrStrtDate=:strtDate WHERE projectId=:projectId")
    fun updateProjectRunningHrStartDate(projectId: String, strtDate: Long)

    @Query("UPDATE project_initial_stuff SET enrgyStrtDate=:strtDate WHERE projectId=:projectId")
    fun updateProjectEnergyConsumptionStartDate(projectId: String, strtDate: Long)

    @Query("UPDATE project_initial_stuff SET errHistoryStrtDate=:strtDate WHERE projectId=:projectId")
    fun updateProjectErrorHistoryStartDate(projectId: String, strtDate: Long)

    @Query("Select count(*) from project_initial_stuff WHERE projectId=:projectId")
    fun checkProjectIdExist(projectId: String): Int

    @Query("Delete from  project_initial_stuff")
    fun deleteAllProjects()

    /**
     * Keeps only the projects in idList. An empty list makes NOT IN () true for every row and
     * clears the table.
     */
    @Query("Delete from  project_initial_stuff WHERE projectId NOT IN(:idList)")
    fun deleteProjectStuffNotInList(idList: List<String>)

    @Query("Delete from  project_initial_stuff Where projectId=:projectId")
    fun deleteProject(projectId: String)

}
